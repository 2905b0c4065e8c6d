package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *
 {
 "authUserListSize": 2,
 "userListSize": 3,
 "userList": [
 {
 "registDate": "Apr 3, 2018 11:20:42 AM",
 "auth": false,
 "lastLoginDate": "Apr 3, 2018 11:20:42 AM"
 },
 {
 "registDate": "Dec 27, 2017 4:55:47 PM",
 "auth": true,
 "lastLoginDate": "Dec 27, 2017 4:55:47 PM"
 },
 {
 "registDate": "Dec 26, 2017 10:15:17 AM",
 "auth": true,
 "lastLoginDate": "Dec 26, 2017 10:15:17 AM"
 },
 {
 "registDate": "Dec 25, 2017 4:15:35 PM",
 "auth": true,
 "lastLoginDate": "Dec 25, 2017 4:15:35 PM"
 },
 {
 "registDate": "Dec 21, 2017 10:11:06 AM",
 "auth": false,
 "lastLoginDate": "Dec 21, 2017 10:11:06 AM"
 }
 ]
 }
 *
 */

public class InviteUserData implements Parcelable {

    /**
     * authUserListSize : 2
     * userListSize : 3
     * userList : [{"registDate":"Apr 3, 2018 11:20:42 AM","auth":false,"lastLoginDate":"Apr 3, 2018 11:20:42 AM"},{"registDate":"Dec 27, 2017 4:55:47 PM","auth":true,"lastLoginDate":"Dec 27, 2017 4:55:47 PM"},{"registDate":"Dec 26, 2017 10:15:17 AM","auth":true,"lastLoginDate":"Dec 26, 2017 10:15:17 AM"},{"registDate":"Dec 25, 2017 4:15:35 PM","auth":true,"lastLoginDate":"Dec 25, 2017 4:15:35 PM"},{"registDate":"Dec 21, 2017 10:11:06 AM","auth":false,"lastLoginDate":"Dec 21, 2017 10:11:06 AM"}]
     */

    @SerializedName("authUserListSize")
    private int authUserListSize;

    /**
     * authUserListSize and userListSize are kept as the server sent them. They are never counted
     * from userList, so they need not match its length.
     */
    @SerializedName("userListSize")
    private int userListSize;

    @SerializedName("userList")
    private List<InviteUser> userList;


    public int getAuthUserListSize() {
        return authUserListSize;
    }

    public int getUserListSize() {
        return userListSize;
    }


    public List<InviteUser> getUserList() {
        return userList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.authUserListSize);
        dest.writeInt(this.userListSize);
        // The list is written with writeTypedList, so each InviteUser is flattened through its own
        // writeToParcel. A null list is written as a -1 length.
        dest.writeTypedList(this.userList);
    }

    public InviteUserData() {
    }

    /**
     * Reads must follow the write order: the two counts, then the list. createTypedArrayList
     * returns null for a list written as null, so getUserList can still return null after a round
     * trip.
     */
    protected InviteUserData(Parcel in) {
        this.authUserListSize = in.readInt();
        this.userListSize = in.readInt();
        this.userList = in.createTypedArrayList(InviteUser.CREATOR);
    }

    public static final Parcelable.Creator<InviteUserData> CREATOR = new Parcelable.Creator<InviteUserData>() {
        @Override
        public InviteUserData createFromParcel(Parcel source) {
            return new InviteUserData(source);
        }

        @Override
        public InviteUserData[] newArray(int size) {
            return new InviteUserData[size];
        }
    };
}
