/*
 * Holds two final strings; the constructor takes state first, then wxCode.
 */
package com.cyderia.ydt.library.event;

public class WXAuthSuccessEvent {
    public final String wxCode;
    public final String state;

    public WXAuthSuccessEvent(String state, String wxCode) {
        this.wxCode = wxCode;
        this.state = state;
    }
}
