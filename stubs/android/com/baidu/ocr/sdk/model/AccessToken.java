// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here), plain: the token of an OCR
// session.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
