/*
 * Collects the request for an identity check: the picture as a type plus base64 text, and string
 * fields added one at a time with putParam.
 */
package com.cyderia.ydt.common.other.baidu.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of an identity check: the picture (type and data) and named fields.
 */
public class DynamicParams {
    private String imgType;
    private String base64Img;
    /**
     * LinkedHashMap keeps the fields in the order they were first put, and a repeated key replaces
     * its value but keeps its first position. getParams hands out this map itself, so changes made
     * through it show here.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public String getImgType() {
        return imgType;
    }

    public String getBase64Img() {
        return base64Img;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
