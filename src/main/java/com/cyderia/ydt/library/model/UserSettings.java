/*
 * Holds per-user push settings: a voice switch stored as the string "1" or "0", and start and end
 * push time values. Gson or the setters fill them, and the Parcelable methods write and read the
 * three fields in a fixed order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserSettings implements Parcelable {

    /**
     * The switch is stored as a string. isVoiceOn is true only for exactly "1", so null, which is
     * what a missing key leaves, or any other value reads as off.
     */
    @SerializedName("line_push_switch")
    private String linePushSwitch;

    /**
     * Gson uses the no-arg constructor when one exists, so a missing key keeps the defaults 6 and
     * 19. Unparcelling always replaces them with the written values.
     */
    @SerializedName("start_push_time")
    private int startPushTime = 6;

    @SerializedName("end_push_time")
    private int endPushTime = 19;

    public UserSettings() {
    }

    public boolean isVoiceOn() {
        return "1".equals(linePushSwitch);
    }

    /**
     * The setters write the same "1" and "0" strings that isVoiceOn compares against, so a value
     * set here reads back correctly.
     */
    public void setVoiceOn() {
        this.linePushSwitch = "1";
    }

    public void setVoiceOff() {
        this.linePushSwitch = "0";
    }

    public int getStartPushTime() {
        return startPushTime;
    }

    public void setStartPushTime(int startPushTime) {
        this.startPushTime = startPushTime;
    }

    public int getEndPushTime() {
        return endPushTime;
    }

    public void setEndPushTime(int endPushTime) {
        this.endPushTime = endPushTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.linePushSwitch);
        dest.writeInt(this.startPushTime);
        dest.writeInt(this.endPushTime);
    }

    /**
     * Reads in write order: switch, start time, end time.
     */
    protected UserSettings(Parcel in) {
        this.linePushSwitch = in.readString();
        this.startPushTime = in.readInt();
        this.endPushTime = in.readInt();
    }

    public static final Creator<UserSettings> CREATOR = new Creator<UserSettings>() {
        @Override
        public UserSettings createFromParcel(Parcel source) {
            return new UserSettings(source);
        }

        @Override
        public UserSettings[] newArray(int size) {
            return new UserSettings[size];
        }
    };
}
