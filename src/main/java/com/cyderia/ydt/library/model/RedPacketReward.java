/*
 * Reward entry with a transaction id from the JSON key transaction_id and a nullable Double
 * amount. Both fields are public and also readable through getters.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RedPacketReward implements Parcelable {

    @SerializedName("transaction_id")
    public String transactionId;
    public Double amount;

    public RedPacketReward() {
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Double getAmount() {
        return amount;
    }

    public static final Creator<RedPacketReward> CREATOR = new Creator<RedPacketReward>() {
        @Override
        public RedPacketReward createFromParcel(Parcel source) {
            return new RedPacketReward(source);
        }

        @Override
        public RedPacketReward[] newArray(int size) {
            return new RedPacketReward[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionId);
        // writeValue tags the value with its type, so a null amount survives the round trip, which
        // writeDouble could not carry.
        dest.writeValue(this.amount);
    }

    /**
     * Reads transactionId, then amount, matching the write order. readValue yields the boxed
     * Double or null.
     */
    protected RedPacketReward(Parcel in) {
        this.transactionId = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
    }
}
