/*
 * Phone model parsed by Gson and passed between screens as a Parcelable; the parcel holds id,
 * phoneId and phone as three strings, any of which may be null.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A contact phone number of a user. id names the user's saved number (for removal), phoneId the
 * number in an order's phone list (for its detail request).
 */
public class Phone implements Parcelable {

    private String id;

    @SerializedName(value = "phoneId", alternate = {"phone_id"})
    private String phoneId;

    private String phone;

    public Phone() {
    }

    /**
     * Sets only the number; id and phoneId stay null unless the object is parsed or unparcelled.
     */
    public Phone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reads the strings in the order writeToParcel writes them; changing one order without the
     * other mixes up the fields.
     */
    protected Phone(Parcel in) {
        id = in.readString();
        phoneId = in.readString();
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(phoneId);
        dest.writeString(phone);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<Phone> CREATOR = new Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel in) {
            return new Phone(in);
        }

        @Override
        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };
}
