package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's truck location query account: free and paid queries left. A null uid means the user
 * has no account yet.
 */
public class LocationQueryTimes {

    private String uid;

    @SerializedName(value = "freeNum", alternate = {"free_num"})
    private int freeNum;

    @SerializedName(value = "payNum", alternate = {"pay_num"})
    private int payNum;

    public String getUid() {
        return uid;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public int getPayNum() {
        return payNum;
    }
}
