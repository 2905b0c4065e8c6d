package com.cyderia.ydt.event;

/**
 * 刷新订单列表
 */
public class OrderRefreshEvent {

}
