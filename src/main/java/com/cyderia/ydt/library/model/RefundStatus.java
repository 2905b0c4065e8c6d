/*
 * Refund states carrying a numeric code and a Chinese label. `valueOf(Integer)` matches by code
 * and falls back to OTHER for null or an unknown code such as 40.
 */
package com.cyderia.ydt.library.model;

public enum RefundStatus {
    TO_CONFIRM(0, "待货主确认是否退款"),
    TO_JUDGE(10, "待平台判决"),
    REFUND_SUCCESS(20, "退款成功"),
    REFUND_FAIL(30, "退款失败"),
    SHIPPER_REQUEST(50, "货主发起退款"),
    OTHER(60, "其它");

    public final int status;
    public final String name;

    RefundStatus(int statusVal, String name) {
        this.status = statusVal;
        this.name = name;
    }

    public static RefundStatus valueOf(Integer status) {
        if (status == null) return OTHER;
        for (RefundStatus status1 : values()) {
            if (status1.status == status) return status1;
        }
        return OTHER;
    }
}
