/*
 * Holds an order id plus a random UUID that is unique to each instance.
 */
package com.cyderia.ydt.library.event;

import java.util.UUID;

public class OrderAddEvent {
    public final String uuid;
    public String orderId;

    public OrderAddEvent(String orderId) {
        this.orderId = orderId;
        this.uuid = UUID.randomUUID().toString();
    }
}
