package com.cyderia.ydt.library.common.util;

import com.cyderia.ydt.library.model.ESOrder;

import java.util.List;

/**
 * Conversions of server models.
 */
public class ModelUtils {

    /**
     * Marks every order of the list (in place) as a recommendation and returns the list; null
     * gives null.
     */
    public static List<ESOrder> convert2RecommendOrder(List<ESOrder> orders) {
        if (orders == null) {
            return null;
        }
        for (ESOrder order : orders) {
            order.setRecommend(true);
        }
        return orders;
    }
}
