/*
 * Holds one recently used address: its text, a region code, and latitude and longitude kept as
 * strings. The four strings are parceled in the order addr, code, lat, lon. Both the Parcel
 * constructor and readFromParcel read them back in that order, and readFromParcel refills an
 * existing instance instead of creating a new one.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LRUAddr implements Parcelable {
    /**
     * addr : 广东省广州市中山大道西
     * code : 440106
     * lat : 23.141717
     * lon : 113.347687
     */

    private String addr;
    private String code;
    private String lat;
    /**
     * Gson writes this field under the key lng, and when reading it accepts either lng or lon. If
     * both keys appear, the last one in the JSON wins.
     */
    @SerializedName(value = "lng", alternate = {"lon"})
    private String lon;

    public String getAddr() {
        return addr;
    }

    public String getCode() {
        return code;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public LRUAddr() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addr);
        dest.writeString(this.code);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
    }

    public void readFromParcel(Parcel source) {
        this.addr = source.readString();
        this.code = source.readString();
        this.lat = source.readString();
        this.lon = source.readString();
    }

    protected LRUAddr(Parcel in) {
        this.addr = in.readString();
        this.code = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
    }

    public static final Parcelable.Creator<LRUAddr> CREATOR = new Parcelable.Creator<LRUAddr>() {
        @Override
        public LRUAddr createFromParcel(Parcel source) {
            return new LRUAddr(source);
        }

        @Override
        public LRUAddr[] newArray(int size) {
            return new LRUAddr[size];
        }
    };
}
