/*
 * Pairs a trade number with its PaymentParam prepay data. The package-private fields are exposed
 * through plain getters and setters.
 */
package com.cyderia.ydt.library.model;

public class PaymentParamData {
    String tradeNo;
    PaymentParam prePay;

    public PaymentParam getPrePay() {
        return prePay;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setPrePay(PaymentParam prePay) {
        this.prePay = prePay;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
