/*
 * Holds a result code, count, several string payloads, an isPayPwd flag and a status; isOk reads
 * success from result.
 */
package com.cyderia.data.module;

public class MoneyResult {

    public int result;
    public int count;
    public String info;
    public String data;
    public String list;
    public boolean isPayPwd;
    public String accountLock;
    public String rate;
    public String detail;
    public String account;
    public String payInterfaceId;
    public int status;

    /**
     * Success means result is exactly 1; any other value, including the default 0, counts as
     * failure.
     */
    public boolean isOk() {
        return result == 1;
    }
}
