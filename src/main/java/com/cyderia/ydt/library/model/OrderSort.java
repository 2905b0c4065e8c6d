/*
 * Sort options keyed by a display label. `of` maps a label back to its constant and falls back to
 * TIME for null or unmatched text. `all` lists only the AUTO and TIME labels.
 */
package com.cyderia.ydt.library.model;

public enum OrderSort {
    /** 智能排序 */
    AUTO("智能排序"),
    /** 距离排序 */
    DISTANCE("距离排序"),
    /** 时间排序 */
    TIME("时间排序");

    public final String name;

    OrderSort(String statusVal) {
        this.name = statusVal;
    }

    public static OrderSort of(String sort) {
        if (sort == null) return TIME;
        for (OrderSort sort1 : values()) {
            if (sort1.name.equals(sort)) return sort1;
        }
        return TIME;
    }

    public static String[] all() {
        return new String[] {AUTO.name, TIME.name};
    }
}
