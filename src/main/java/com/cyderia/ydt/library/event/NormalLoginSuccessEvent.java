/*
 * Empty marker posted on the default EventBus after a successful account login.
 */
package com.cyderia.ydt.library.event;

public class NormalLoginSuccessEvent {
}
