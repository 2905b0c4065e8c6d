/*
 * Event that OrderFilterFragment posts whenever a filter value changes. It pairs the shared filter
 * data with the fragment's screen target id.
 */
package com.cyderia.ydt.library.event;

import com.cyderia.ydt.library.model.OrderFilterData;

/**
 * filter改变事件
 */
public class OrderFilterEvent {
    public int target;
    public OrderFilterData orderFilterData;

    public OrderFilterEvent(int target, OrderFilterData orderFilterData) {
        this.target = target;
        this.orderFilterData = orderFilterData;
    }
}
