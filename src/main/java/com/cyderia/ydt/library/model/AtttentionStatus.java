/*
 * Carries a follow status number that Gson fills from the follow_status key, and declares
 * Parcelable support through the usual Creator pattern.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AtttentionStatus implements Parcelable {

    /**
     * 关注状态
     */
    @SerializedName("follow_status")
    private int followStatus;

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AtttentionStatus(Parcel in) {
    }

    /**
     * Android uses this Creator to rebuild instances and arrays from a Parcel; the Parcel
     * constructor must read fields in the same order that writeToParcel writes them.
     */
    public static final Creator<AtttentionStatus> CREATOR = new Creator<AtttentionStatus>() {
        @Override
        public AtttentionStatus createFromParcel(Parcel in) {
            return new AtttentionStatus(in);
        }

        @Override
        public AtttentionStatus[] newArray(int size) {
            return new AtttentionStatus[size];
        }
    };
}
