/*
 * Carries replacement order filter values, which OrderFilterFragment applies to its controls when
 * it receives this event.
 */
package com.cyderia.ydt.library.event;

import com.cyderia.ydt.library.model.OrderFilterData;

/**
 * 筛选条件改变事件
 */
public class FilterParamEvent {
    public OrderFilterData orderFilterData;

    public FilterParamEvent(OrderFilterData orderFilterData) {
        this.orderFilterData = orderFilterData;
    }
}
