/*
 * Holds two wallet balances bound by Gson. The fields are boxed Doubles, so a missing key leaves
 * null, and callers must check for null before unboxing.
 */
package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

public class UserWallet {
    @SerializedName("account_balance")
    private Double accountBalance;

    @SerializedName("red_packet_balance")
    private Double redPacketBalance;

    public Double getAccountBalance() {
        return accountBalance;
    }

    public Double getRedPacketBalance() {
        return redPacketBalance;
    }
}
