/*
 * Lists the deposit payment states, each with a numeric code and a display label, and maps raw
 * codes back to constants.
 */
package com.cyderia.ydt.library.model;

/**
 * 点款状态
 */
public enum DepositStatus {

    PAYING(0, "司机付款中"),

    PAY_FAILED(10,  "司机支付失败"),

    PAY_SUCCESS(20,  "司机支付完成"),

    RECEIVED(30,  "货主收款完成"),

    REFUND(40,  "已退款给司机");

    public final int status;

    public final String name;

    DepositStatus(int status, String name) {
        this.status = status;
        this.name = name;
    }

    /**
     * A null or unknown code falls back to PAYING; the loop unboxes status for the comparison, so
     * 30 gives RECEIVED and 25 gives PAYING.
     */
    public static DepositStatus valueOf(Integer status){

        if(status == null){
            return PAYING;
        }

        for(DepositStatus depositStatus: DepositStatus.values()){
            if(depositStatus.status == status){
                return depositStatus;
            }

        }

        return PAYING;
    }
}
