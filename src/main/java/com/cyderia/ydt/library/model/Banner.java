package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

/**
 * A carousel banner: its image, and the page a tap opens.
 */
public class Banner {

    private String id;

    private String name;

    @SerializedName(value = "img_url", alternate = {"imgUrl"})
    private String img_url;

    private String url;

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
}
