/*
 * Maps the trade status codes -1 to 4 to constants that each carry a display label. The public
 * name field holds that label and is separate from Enum.name(), which returns the constant
 * identifier. valueOf(Integer) falls back to TO_PAY, not ALL, for null or unknown codes.
 */
package com.cyderia.ydt.library.model;

/**
 * 交易下的运单状态.
 */

public enum TradeStatus {

    ALL(-1, "全部"),
    TO_PAY(0, "待支付"),
    PAID(1, "已支付"),
    FINISHED(2, "已完结"),
    REFUND(3, "已退款"),
    CLOSED(4, "已关闭");

    public final int status;
    public final String name;

    TradeStatus(final int status, final String name) {
        this.status = status;
        this.name = name;
    }

    public static TradeStatus valueOf(Integer status) {
        if (status == null) {
            return TO_PAY;
        }

        for (TradeStatus ss : TradeStatus.values()) {
            if (ss.status == status) {
                return ss;
            }
        }

        return TO_PAY;
    }
}
