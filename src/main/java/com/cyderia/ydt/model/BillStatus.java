/*
 * Maps integer bill status codes to three enum values.
 */
package com.cyderia.ydt.model;

public enum BillStatus {
    SUCCESS(0), //成功
    FAIL(10), //失败
    PROCESSING(20); //处理中

    public final int status;

    BillStatus(int s) {
        this.status = s;
    }

    /**
     * Null or any unmatched code yields PROCESSING, so 10 yields FAIL and 7 yields PROCESSING.
     */
    public static BillStatus valueOf(Integer status) {
        if (status == null) {
            return PROCESSING;
        }

        for (BillStatus s : values()) {
            if (s.status == status) {
                return s;
            }
        }
        return PROCESSING;
    }
}
