/*
 * Holds a phone string that can travel between Android components inside a Parcel. getPhoneList
 * splits that string into a list using Utils.split.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;

public class PhoneData implements Parcelable {
    private String phone;

    /**
     * Returns a new empty list when phone is null or empty, so callers can iterate without a null
     * check and no split is attempted.
     */
    public ArrayList<String> getPhoneList() {
        if (Utils.isEmpty(phone))
            return new ArrayList<>();
        return Utils.split(phone);
    }

    public static final Creator<PhoneData> CREATOR = new Creator<PhoneData>() {
        @Override
        public PhoneData createFromParcel(Parcel source) {
            return new PhoneData(source);
        }

        @Override
        public PhoneData[] newArray(int size) {
            return new PhoneData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single field is written here and read back in the Parcel constructor, and the two
        // must stay in the same order.
        dest.writeString(this.phone);
    }

    public PhoneData() {
    }

    protected PhoneData(Parcel in) {
        this.phone = in.readString();
    }
}
