/*
 * Holds two optional photo strings. hasAny and hasAll apply Utils.isNotEmpty to either one or to
 * both, and the Parcelable methods write and read them as one, then two.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.common.util.Utils;

public class TwoPhoto implements Parcelable {
    public String one;
    public String two;

    /**
     * For example, if one is set and two is null, hasAny returns true and hasAll returns false.
     */
    public boolean hasAny() {
        return Utils.isNotEmpty(one) || Utils.isNotEmpty(two);
    }

    public boolean hasAll() {
        return Utils.isNotEmpty(one) && Utils.isNotEmpty(two);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.one);
        dest.writeString(this.two);
    }

    public TwoPhoto() {
    }

    protected TwoPhoto(Parcel in) {
        this.one = in.readString();
        this.two = in.readString();
    }

    public static final Creator<TwoPhoto> CREATOR = new Creator<TwoPhoto>() {
        @Override
        public TwoPhoto createFromParcel(Parcel source) {
            return new TwoPhoto(source);
        }

        @Override
        public TwoPhoto[] newArray(int size) {
            return new TwoPhoto[size];
        }
    };
}
