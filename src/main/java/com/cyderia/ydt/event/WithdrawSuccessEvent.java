package com.cyderia.ydt.event;

/**
 * 提现成功通知
 */
public class WithdrawSuccessEvent {

}
