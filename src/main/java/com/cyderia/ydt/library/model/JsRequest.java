/*
 * Models a request coming from JavaScript: JSON params plus a callback function name. getParam
 * returns null when params or the key is missing, and getCallbackMethod formats a call such as
 * cb({"ok":1}).
 */
package com.cyderia.ydt.library.model;

import com.google.gson.JsonObject;
import com.cyderia.ydt.library.common.util.Utils;

public class JsRequest {
    private static final String OBJECT_METHOD = "%1$s(%2$s)";

    private JsonObject params;
    private String callback;

    public String getCallback() {
        return this.callback;
    }

    public boolean hasCallback() {
        return Utils.isNotEmpty(this.callback);
    }

    public String getParam(String key) {
        if (this.params != null && this.params.has(key)) {
            return this.params.get(key).getAsString();
        }

        return null;
    }

    public String getCallbackMethod(JsonObject resObj) {
        return String.format(OBJECT_METHOD, this.callback, resObj.toString());
    }
}
