/*
 * Plain holder for a city code, uniqueKey, int status, msg text and agentTel; toString prints
 * every field in declaration order.
 */
package com.cyderia.data.module;

public class CheckOutDateResult {

    public int cityCode;
    public String uniqueKey;
    public int status;
    public String msg;
    public String agentTel;

    @Override
    public String toString() {
        return "CheckOutDateResult{" +
                "cityCode=" + cityCode +
                ", uniqueKey='" + uniqueKey + '\'' +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                ", agentTel='" + agentTel + '\'' +
                '}';
    }
}
