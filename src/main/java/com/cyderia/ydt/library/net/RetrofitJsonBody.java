/*
 * Collects fields into a Gson JsonObject and serialises it as a UTF-8 JSON request body.
 */
package com.cyderia.ydt.library.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a JSON object request body field by field: {@code RetrofitJsonBody.create().add("k", v)
 * .build()}. A null value leaves the field out.
 */
public class RetrofitJsonBody {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /**
     * The builder is mutable. Each build call serialises the fields present at that moment.
     */
    private final JsonObject mJson = new JsonObject();

    public static RetrofitJsonBody create() {
        return new RetrofitJsonBody();
    }

    public RetrofitJsonBody add(String key, Object value) {
        if (value == null) {
            return this;
        }
        // A JsonElement is added as it is; any other value goes through Gson's default mapping, so
        // a Map becomes an object and a List an array. Adding the same key again replaces the
        // earlier value.
        JsonElement element = value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
        mJson.add(key, element);
        return this;
    }

    public RetrofitJsonBody addAll(Map<String, ?> values) {
        // A null map adds nothing, and null entries are skipped as in add.
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                add(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public RequestBody build() {
        return RequestBody.create(JSON, GSON.toJson(mJson));
    }
}
