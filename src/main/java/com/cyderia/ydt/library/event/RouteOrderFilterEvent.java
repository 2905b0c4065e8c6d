/*
 * Wraps a single OrderFilterData reference, stored as given in a public, reassignable field.
 */
package com.cyderia.ydt.library.event;

import com.cyderia.ydt.library.model.OrderFilterData;

public class RouteOrderFilterEvent {
    public OrderFilterData orderFilterData;

    public RouteOrderFilterEvent(OrderFilterData orderFilterData) {
        this.orderFilterData = orderFilterData;
    }
}
