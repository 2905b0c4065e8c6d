/*
 * Holds an order id and a random UUID that is created anew for each instance.
 */
package com.cyderia.ydt.library.event;

import java.util.UUID;

public class ShareRewardEvent {
    public final String uuid;
    public String orderId;

    public ShareRewardEvent(String orderId) {
        this.orderId = orderId;
        this.uuid = UUID.randomUUID().toString();
    }
}
