/*
 * Carries an OrderFilterData value in a public field for whoever receives the event.
 */
package com.cyderia.ydt.event;

import com.cyderia.ydt.model.OrderFilterData;

public class OrderFilterEvent {
    public OrderFilterData orderFilterData;

    public OrderFilterEvent(OrderFilterData orderFilterData) {
        this.orderFilterData = orderFilterData;
    }
}
