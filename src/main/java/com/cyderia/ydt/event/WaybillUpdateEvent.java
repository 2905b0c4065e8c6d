package com.cyderia.ydt.event;

/**
 * 运单状态更新，通知UI刷新
 *
 */
public class WaybillUpdateEvent {

}
