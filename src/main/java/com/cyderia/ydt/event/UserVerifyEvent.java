package com.cyderia.ydt.event;

/**
 * 实名认证更新数据
 *
 */
public class UserVerifyEvent {

}
