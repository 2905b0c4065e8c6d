/*
 * Carries an invite code and its URL, which are set only by field-level deserialization or by
 * unparceling because the class has no setters. writeToParcel writes code and then url, and the
 * Parcel constructor reads them back in that same order. CREATOR connects that constructor to
 * Android's Parcelable mechanism.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteCode implements Parcelable{

    /**
     * code : A043
     */

    private String code;
    private String url;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.url);
    }

    public InviteCode() {
    }

    protected InviteCode(Parcel in) {
        this.code = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<InviteCode> CREATOR = new Parcelable.Creator<InviteCode>() {
        @Override
        public InviteCode createFromParcel(Parcel source) {
            return new InviteCode(source);
        }

        @Override
        public InviteCode[] newArray(int size) {
            return new InviteCode[size];
        }
    };
}
