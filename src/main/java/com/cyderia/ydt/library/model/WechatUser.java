package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat account bound to the user for receiving payments.
 */
public class WechatUser {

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
        return openId != null && !openId.isEmpty();
    }
}
