/*
 * Holds a user's account profile as bound by Gson. The login id and the external user id each have
 * two backing fields, one for the camelCase key and one for the snake_case key, so JSON using
 * either key is captured. Their getters prefer the camelCase value and fall back to the snake_case
 * one. All nine fields are parcelled in one fixed order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.Utils;

public class UserInfo implements Parcelable {

    @SerializedName(value = "uid")
    private String uid;

    @SerializedName(value = "loginId")
    private String loginId;

    @SerializedName(value = "userIdExt")
    private String userIdExt;

    private String avatar;

    private String name;

    /**
     * isBindWechat treats only the value 1 as bound. 0, a missing key or any other number gives
     * false.
     */
    @SerializedName("bind_status")
    private int bindStatus;

    @SerializedName("wx_nick_name")
    private String wxNickName;

    public boolean isBindWechat() {
        return bindStatus == 1;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Falls back to login_id when loginId is empty according to Utils.isEmpty, and that fallback
     * may itself be null. For example, JSON holding only {"login_id":"a1"} returns "a1".
     */
    public String getLoginId() {
        if (Utils.isEmpty(loginId)) {
            return login_id;
        }
        return loginId;
    }

    public String getName() {
        return name;
    }

    public UserInfo() {
    }

    public String getUserIdExt() {
        if (Utils.isEmpty(userIdExt)) {
            return user_id_ext;
        } else {
            return userIdExt;
        }
    }

    /**
     * These snake_case fields are separate from the camelCase ones, not alternates. Both are kept
     * and parcelled, so the getters can still choose between them after unparcelling.
     */
    @SerializedName("login_id")
    private String login_id;

    @SerializedName("user_id_ext")
    private String user_id_ext;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads the same nine values in this order, so both lists must change
        // together.
        dest.writeString(this.uid);
        dest.writeString(this.loginId);
        dest.writeString(this.login_id);
        dest.writeString(this.userIdExt);
        dest.writeString(this.user_id_ext);
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeInt(this.bindStatus);
        dest.writeString(this.wxNickName);
    }

    protected UserInfo(Parcel in) {
        this.uid = in.readString();
        this.loginId = in.readString();
        this.login_id = in.readString();
        this.userIdExt = in.readString();
        this.user_id_ext = in.readString();
        this.avatar = in.readString();
        this.name = in.readString();
        this.bindStatus = in.readInt();
        this.wxNickName = in.readString();
    }

    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
