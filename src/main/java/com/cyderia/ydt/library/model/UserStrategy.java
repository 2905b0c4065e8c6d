/*
 * Holds a strategy id and an event type, both bound by Gson from snake_case keys. Callers can only
 * read them through getters. The Parcelable methods carry both strings in a fixed order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserStrategy implements Parcelable {

    /**
     * Has no setter. The value comes only from Gson or from the Parcel constructor.
     */
    @SerializedName("strategy_id")
    private String strategyId;

    @SerializedName("event_type")
    private String eventType;

    public String getStrategyId() {
        return strategyId;
    }

    public String getEventType() {
        return eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.strategyId);
        dest.writeString(this.eventType);
    }

    public UserStrategy() {
    }

    /**
     * Reads strategyId and then eventType, the order writeToParcel uses. Swapping either side
     * would silently exchange the two values.
     */
    protected UserStrategy(Parcel in) {
        this.strategyId = in.readString();
        this.eventType = in.readString();
    }

    public static final Parcelable.Creator<UserStrategy> CREATOR = new Parcelable.Creator<UserStrategy>() {
        @Override
        public UserStrategy createFromParcel(Parcel source) {
            return new UserStrategy(source);
        }

        @Override
        public UserStrategy[] newArray(int size) {
            return new UserStrategy[size];
        }
    };
}
