/*
 * Wraps one JSON answer text and reads its fields on demand. Every getter parses the text again
 * through MpcUtil or a JSON library, so nothing is cached, and a malformed text reads as zero,
 * empty or null instead of failing.
 */
package com.cyderia.mpc;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * One answer of the MPC client: a JSON object with success (non-zero when it worked), errcode,
 * errmsg and the call's own fields (items for lists).
 */
public class MpcResult implements Serializable {
    private final String json;

    public MpcResult(String json) {
        // A null answer becomes an empty object, so isOk is false, getErrCode is 0 and getErrMsg
        // is "" instead of throwing.
        this.json = json == null ? "{}" : json;
    }

    public boolean isOk() {
        return MpcUtil.getIntFromJson(json, "success") != 0;
    }

    public int getErrCode() {
        return MpcUtil.getIntFromJson(json, "errcode");
    }

    public String getErrMsg() {
        String message = MpcUtil.getStringFromJson(json, "errmsg");
        return message == null ? "" : message;
    }

    public boolean hasData() {
        String items = MpcUtil.getStringFromJson(json, "items");
        // An empty array converts to exactly "[]", so a missing items field and an empty one both
        // count as no data.
        return items != null && !"[]".equals(items);
    }

    public String getStringValue(String key) {
        return MpcUtil.getStringFromJson(json, key);
    }

    public int getIntValue(String key) {
        return MpcUtil.getIntFromJson(json, key);
    }

    public long getLongValue(String key) {
        try {
            return new org.json.JSONObject(json).optLong(key, 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public <T> List<T> asItemList(Class<T> type) {
        String items = MpcUtil.getStringFromJson(json, "items");
        // Null when items is absent; an empty array gives an empty list.
        return items == null ? null : JSON.parseArray(items, type);
    }

    public <T> T asResult(Class<T> type) {
        return JSON.parseObject(json, type);
    }

    @Override
    public String toString() {
        return json;
    }
}
