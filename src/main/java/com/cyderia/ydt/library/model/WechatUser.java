/*
 * Holds the WeChat account bound for payments: nick name, avatar URL and openId. Gson reads each
 * field from its camelCase key or its snake_case alternate, and the object travels between Android
 * components as a Parcelable.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat account bound to the user for receiving payments.
 */
public class WechatUser implements Parcelable {

    /**
     * When Gson writes this object it always uses "nickName"; "nick_name" is only accepted when
     * reading.
     */
    @SerializedName(value = "nickName", alternate = {"nick_name"})
    private String nickName;

    @SerializedName(value = "avatarUrl", alternate = {"avatar_url"})
    private String avatarUrl;

    @SerializedName(value = "openId", alternate = {"open_id"})
    private String openId;

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Whether an account is bound, that is the server named its openId.
     */
    public boolean hasSetup() {
        // An empty openId counts as not bound, the same as a missing one.
        return openId != null && !openId.isEmpty();
    }

    public WechatUser() {
    }

    protected WechatUser(Parcel in) {
        nickName = in.readString();
        avatarUrl = in.readString();
        openId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order nickName, avatarUrl, openId must match the read order in the Parcel
        // constructor, or the fields come back swapped.
        dest.writeString(nickName);
        dest.writeString(avatarUrl);
        dest.writeString(openId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static CREATOR to rebuild WechatUser objects and arrays of them from a
     * parcel.
     */
    public static final Creator<WechatUser> CREATOR = new Creator<WechatUser>() {
        @Override
        public WechatUser createFromParcel(Parcel in) {
            return new WechatUser(in);
        }

        @Override
        public WechatUser[] newArray(int size) {
            return new WechatUser[size];
        }
    };
}
