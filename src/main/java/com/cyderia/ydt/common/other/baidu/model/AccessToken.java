package com.cyderia.ydt.common.other.baidu.model;

/**
 * The face service's access token and its lifetime in seconds.
 */
public class AccessToken {
    private String accessToken;
    private int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}
