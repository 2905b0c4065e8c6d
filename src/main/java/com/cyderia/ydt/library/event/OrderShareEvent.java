/*
 * Event naming an order to share. Each instance gets its own random UUID, so two events for the
 * same order still differ.
 */
package com.cyderia.ydt.library.event;

import java.util.UUID;

public class OrderShareEvent {
    public String orderId;
    public final String uuid;

    public OrderShareEvent(String orderId) {
        this.orderId = orderId;
        this.uuid = UUID.randomUUID().toString();
    }
}
