/*
 * Carries a login response: session id, result code, sub-message, bind token, and user info under
 * two JSON keys. needBindPhone is true only when code equals "222", the case in which bindToken is
 * used. getUserInfo prefers userInfo and falls back to userinfo. writeToParcel writes six fields
 * in a fixed order, and the Parcel constructor reads them in the same order.
 */
package com.cyderia.ydt.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.Utils;

public class LoginData implements Parcelable {

    /**
     * eovasid : <SESSION_ID>
     * code : 0
     * sub_msg : null
     */

    private String eovasid;

    /**
     * Gson matches keys by case, so userinfo and userInfo are separate fields, each filled from
     * its own key.
     */
    @SerializedName("userinfo")
    private UserInfo userinfo;

    @SerializedName("userInfo")
    private UserInfo userInfo;

    @SerializedName("code")
    private String code;

    @SerializedName("sub_msg")
    public String subMsg;

    @SerializedName(value = "bind_token")
    private String bindToken; //绑定手机的token，跟code=222搭配使用

    /**
     * A JSON number 222 also matches, since Gson reads a number into this String field as text.
     */
    public boolean needBindPhone() {
        return Utils.equals(code, "222");
    }

    public String getBindToken() {
        return bindToken;
    }

    public String getEovasid() {
        return eovasid;
    }

    public UserInfo getUserInfo() {
        if (userInfo == null) { //有的登录接口返回的userInfo字段但是信息少，所以这个字段作为备用字段，只有userInfo存在时才使用
            return userinfo;
        }

        return userInfo;
    }

    public LoginData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is eovasid, userInfo, code, bindToken, userinfo, subMsg. The Parcel constructor reads in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eovasid);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.code);
        dest.writeString(this.bindToken);
        dest.writeParcelable(this.userinfo, flags);
        dest.writeString(this.subMsg);
    }

    protected LoginData(Parcel in) {
        this.eovasid = in.readString();
        // UserInfo's class loader lets readParcelable locate the concrete class, and a null that
        // writeParcelable wrote comes back as null.
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.code = in.readString();
        this.bindToken = in.readString();
        this.userinfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.subMsg = in.readString();
    }

    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel source) {
            return new LoginData(source);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };
}
