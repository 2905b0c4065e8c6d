/*
 * Maps driver registration and review codes 0, 5, 10 and 20 to constants; valueOf(Integer) returns
 * NONE for null or any unmatched code instead of throwing.
 */
package com.cyderia.ydt.library.model;

/**
 * DESC: 司机的注册、审核状态
 */

public enum  DriverStatus{
    NONE(0),
    VERIFING(5),
    VERIFIED(10),
    FAILED(20);

    public final int status;

    DriverStatus(int status) {
        this.status = status;
    }

    public static DriverStatus valueOf(Integer status){
        if (status==null){
            return NONE;
        }
        for (DriverStatus type : values()) {
            if (type.status == status) {
                return type;
            }
        }
        return NONE;
    }
}
