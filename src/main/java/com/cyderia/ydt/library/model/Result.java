/*
 * Response envelope holding a result code, the raw data JSON, typed data filled in later, and
 * three alternative message fields.
 */
package com.cyderia.ydt.library.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.cyderia.ydt.library.common.util.Utils;

public class Result<T> {
    /** 返回码，为0时表示请求成功 */
    private int code;

    /**
     * Transient, so Gson skips it. The raw data JSON lands in dataObj, and the typed value must be
     * supplied through setData.
     */
    private transient T data;
    /** data 字段的原始 JSON */
    @SerializedName("data")
    private JsonElement dataObj;

    /** 描述信息 */
    private String msg;
    private String description;
    private String message;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public JsonElement getDataObj() {
        return dataObj;
    }

    /** 获取描述信息 */
    public String getMessage() {
        // Returns the first non-empty of message, then msg, otherwise description, which may
        // itself be null.
        if (Utils.isNotEmpty(message)){
            return message;
        }

        if (Utils.isNotEmpty(msg)){
            return msg;
        }

        return description;
    }

    public boolean isSuccessful() {
        // Because an int field defaults to 0, a response with no code field also counts as
        // successful.
        return code == 0;
    }
}
