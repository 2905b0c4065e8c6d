/*
 * Lists the order sort options with their display labels. of maps a label back to its constant and
 * falls back to TIME for null or unknown labels; all returns the labels in declaration order.
 */
package com.cyderia.ydt.model;

public enum OrderSort {

    AUTO("智能排序"),
    NEARBY("距离排序"),
    TIME("时间排序");

    public final String name;

    OrderSort(String name) {
        this.name = name;
    }

    public static OrderSort of(String name) {
        if (null == name) {
            return TIME;
        }
        for (OrderSort sort : values()) {
            if (sort.name.equals(name)) {
                return sort;
            }
        }
        return TIME;
    }

    public static String[] all() {
        return new String[]{AUTO.name, NEARBY.name, TIME.name};
    }
}
