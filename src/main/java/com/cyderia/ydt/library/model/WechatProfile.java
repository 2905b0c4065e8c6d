package com.cyderia.ydt.library.model;

/**
 * The WeChat profile of an authorised account, as WeChat names its fields.
 */
public class WechatProfile {

    private String nickname;

    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
