package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

/**
 * An image popup shown at start: at most day_num times a day, a tap opens url.
 */
public class Popup {

    private String id;

    private String name;

    @SerializedName(value = "img_url", alternate = {"imgUrl"})
    private String img_url;

    private String url;

    @SerializedName(value = "day_num", alternate = {"dayNum"})
    private int day_num;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public int getDay_num() {
        return day_num;
    }
}
