/*
 * Holds an order id and a random UUID generated afresh for each instance.
 */
package com.cyderia.ydt.library.event;

import java.util.UUID;

public class PhoneRewardEvent {
    public final String uuid;
    public String orderId;

    public PhoneRewardEvent(String orderId) {
        this.orderId = orderId;
        this.uuid = UUID.randomUUID().toString();
    }
}
