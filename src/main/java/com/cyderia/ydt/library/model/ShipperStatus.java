/*
 * Maps the numeric verification codes 0, 5, 10 and 20 to constants. This valueOf(Integer)
 * overload, unlike the built-in valueOf(String), returns NONE for null or unmatched codes instead
 * of throwing.
 */
package com.cyderia.ydt.library.model;

/**
 * 货主身份认证状态.
 */

public enum ShipperStatus {

    NONE(0),
    VERIFING(5),
    VERIFIED(10),
    FAILED(20);

    public final int status;

    ShipperStatus(final int status) {
        this.status = status;
    }

    public static ShipperStatus valueOf(Integer status) {
        if (status == null) {
            return NONE;
        }

        for (ShipperStatus ss : ShipperStatus.values()) {
            if (ss.status == status) {
                return ss;
            }
        }

        return NONE;
    }
}
