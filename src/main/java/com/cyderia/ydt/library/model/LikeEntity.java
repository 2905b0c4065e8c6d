/*
 * Holds the result of a like toggle: the status, read from the JSON key set_status, and the latest
 * like count. Both stay strings, so callers must parse them.
 */
package com.cyderia.ydt.library.model;

import com.google.gson.annotations.SerializedName;

/**
 * 点赞实体
 */
public class LikeEntity {

    /**
     * set_status : 0
     * setStatus : 0
     * lastTotal : 0
     */

    @SerializedName(value = "set_status")
    private String setStatus;//0：点赞，1：取消点赝

    private String lastTotal;//最新点赞数

    public String getSetStatus() {
        return setStatus;
    }

    public void setSetStatus(String setStatus) {
        this.setStatus = setStatus;
    }

    public String getLastTotal() {
        return lastTotal;
    }

    public void setLastTotal(String lastTotal) {
        this.lastTotal = lastTotal;
    }

}
