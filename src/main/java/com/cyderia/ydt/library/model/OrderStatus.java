/*
 * Order states with numeric codes. `valueOf(Integer)` overloads the name-based enum lookup: it
 * matches by code and returns PUBLISHED for null or any unknown code, such as 5.
 */
package com.cyderia.ydt.library.model;

public enum OrderStatus {
    /** 待抢单 */
    PUBLISHED(0),
    /** 过期已下架 */
    EXPIRE(10),
    /** 已取消 */
    CANCELED(20),
    /** 已匹配 */
    MATCHED(30);

    public final int status;

    OrderStatus(int statusVal) {
        this.status = statusVal;
    }

    public static OrderStatus valueOf(Integer status) {
        if (status == null) return PUBLISHED;
        for (OrderStatus status1 : values()) {
            if (status1.status == status) return status1;
        }
        return PUBLISHED;
    }
}
