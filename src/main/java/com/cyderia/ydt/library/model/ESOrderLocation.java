/*
 * Holds latitude and longitude as strings and passes between components as a Parcelable.
 * writeToParcel writes lat then lon, and the Parcel constructor reads them in that order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.common.util.Utils;

public class ESOrderLocation implements Parcelable {
    //纬度
    private String lat;
    //经度
    private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }


    protected ESOrderLocation(Parcel in) {
        lat = in.readString();
        lon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ESOrderLocation> CREATOR = new Creator<ESOrderLocation>() {
        @Override
        public ESOrderLocation createFromParcel(Parcel in) {
            return new ESOrderLocation(in);
        }

        @Override
        public ESOrderLocation[] newArray(int size) {
            return new ESOrderLocation[size];
        }
    };

    /**
     * True when either coordinate is empty, so a point counts as present only when both lat and
     * lon are set.
     */
    public boolean isEmpty(){
        return Utils.isEmpty(lat)||Utils.isEmpty(lon);
    }
}
