/*
 * Gson model of the server-signed payment fields the client passes on; every field but sign
 * accepts several spellings of its JSON key.
 */
package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

/**
 * The parameters of a WeChat payment request, signed by the server.
 */
public class PaymentParam {

    @SerializedName(value = "appId", alternate = {"appid", "app_id"})
    private String appId;

    @SerializedName(value = "partnerId", alternate = {"partnerid", "partner_id"})
    private String partnerId;

    @SerializedName(value = "prepayId", alternate = {"prepayid", "prepay_id"})
    private String prepayId;

    /**
     * package is a Java keyword, so the field takes another name and only the JSON key package
     * maps to it; getPackage gives it back under that name.
     */
    @SerializedName("package")
    private String packageValue;

    @SerializedName(value = "nonceStr", alternate = {"noncestr", "nonce_str"})
    private String nonceStr;

    @SerializedName(value = "timestamp", alternate = {"timeStamp", "time_stamp"})
    private String timestamp;

    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackage() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    /**
     * The text leaves out sign, so logging this object does not print the signature.
     */
    @Override
    public String toString() {
        return "PaymentParam{appId=" + appId + ", partnerId=" + partnerId + ", prepayId=" + prepayId
                + ", package=" + packageValue + ", nonceStr=" + nonceStr + ", timestamp=" + timestamp + "}";
    }
}
