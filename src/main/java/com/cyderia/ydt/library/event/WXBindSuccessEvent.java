/*
 * Event with no fields that only signals a finished WeChat binding.
 */
package com.cyderia.ydt.library.event;

/**
 * 微信绑定成功的事件
 */
public class WXBindSuccessEvent {

    public WXBindSuccessEvent() {
    }
}
