/*
 * Holds two optional strings, one and two, checks whether either or both are present, and adds
 * Parcelable support.
 */
package com.cyderia.ydt.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.common.util.Utils;

public class TwoPhoto implements Parcelable {
    public String one;
    public String two;

    /**
     * True if at least one of the strings passes Utils.isNotEmpty.
     */
    public boolean hasAny() {
        return Utils.isNotEmpty(one) || Utils.isNotEmpty(two);
    }

    /**
     * True only when both strings pass the same check.
     */
    public boolean hasAll() {
        return Utils.isNotEmpty(one) && Utils.isNotEmpty(two);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, one then two, must match the reads in the Parcel constructor.
        dest.writeString(this.one);
        dest.writeString(this.two);
    }

    public TwoPhoto() {
    }

    protected TwoPhoto(Parcel in) {
        this.one = in.readString();
        this.two = in.readString();
    }

    public static final Parcelable.Creator<TwoPhoto> CREATOR = new Parcelable.Creator<TwoPhoto>() {
        @Override
        public TwoPhoto createFromParcel(Parcel source) {
            return new TwoPhoto(source);
        }

        @Override
        public TwoPhoto[] newArray(int size) {
            return new TwoPhoto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
