package com.cyderia.ydt.event;

/**
 * 退款成功通知
 *
 */
public class RefundSuccessEvent {

}
