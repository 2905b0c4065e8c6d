/*
 * Holds one invited user's record: an auth flag, a mobile number, last-login and registration
 * dates, and a numeric type that TYPE_DRIVER and TYPE_SHIPPER name. Gson fills the annotated
 * fields, and type has no annotation, so it maps by its field name. writeToParcel and the Parcel
 * constructor must keep the same field order: auth, mobile, the two dates, then type. Dates travel
 * as epoch milliseconds.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class InviteUser  implements Parcelable{

    public static int TYPE_DRIVER = 1;

    public static int TYPE_SHIPPER = 2;

    /**
     * auth : false
     * lastLoginDate : Apr 3, 2018 11:20:42 AM
     * registDate : Apr 3, 2018 11:20:42 AM
     */

    @SerializedName("auth")
    private boolean auth;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("lastLoginDate")
    private Date lastLoginDate;

    @SerializedName("registDate")
    private Date registDate;
    private int type;

    public boolean isAuth() {
        return auth;
    }

    public String getMobile() {
        return mobile;
    }

    public Date getLastLoginDate() {
        return lastLoginDate;
    }

    public Date getRegistDate() {
        return registDate;
    }


    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 for true and 0 for false, and reading treats any
        // nonzero byte as true.
        dest.writeByte(this.auth ? (byte) 1 : (byte) 0);
        dest.writeString(this.mobile);
        // A null date is written as -1, and the constructor turns -1 back into null instead of
        // building a Date.
        dest.writeLong(this.lastLoginDate != null ? this.lastLoginDate.getTime() : -1);
        dest.writeLong(this.registDate != null ? this.registDate.getTime() : -1);
        dest.writeInt(this.type);
    }

    public InviteUser() {
    }

    protected InviteUser(Parcel in) {
        this.auth = in.readByte() != 0;
        this.mobile = in.readString();
        long tmpLastLoginDate = in.readLong();
        this.lastLoginDate = tmpLastLoginDate == -1 ? null : new Date(tmpLastLoginDate);
        long tmpRegistDate = in.readLong();
        this.registDate = tmpRegistDate == -1 ? null : new Date(tmpRegistDate);
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<InviteUser> CREATOR = new Parcelable.Creator<InviteUser>() {
        @Override
        public InviteUser createFromParcel(Parcel source) {
            return new InviteUser(source);
        }

        @Override
        public InviteUser[] newArray(int size) {
            return new InviteUser[size];
        }
    };
}
