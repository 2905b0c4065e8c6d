/*
 * Gathers form fields and joins them into one url-encoded body only when build is called. The same
 * charset is used both for percent-encoding the fields and in the Content-Type header.
 */
package com.cyderia.data.remote.net.body;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A form body (application/x-www-form-urlencoded) whose fields are encoded in the given charset.
 */
public class RetrofitPostBody {
    private final String charset;
    /**
     * Keeps fields in the order added; adding a key again replaces its value but keeps its first
     * position.
     */
    private final Map<String, Object> fields = new LinkedHashMap<>();

    private RetrofitPostBody(String charset) {
        this.charset = charset;
    }

    public static RetrofitPostBody create() {
        return new RetrofitPostBody("utf-8");
    }

    public static RetrofitPostBody create(String charset) {
        return new RetrofitPostBody(charset);
    }

    public RetrofitPostBody add(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public RequestBody build() {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                // Keys and values are both encoded, and a null value is sent as empty: add("a b",
                // null) gives "a+b=".
                builder.append(URLEncoder.encode(field.getKey(), charset)).append('=')
                        .append(URLEncoder.encode(field.getValue() == null ? "" : String.valueOf(field.getValue()), charset));
            }
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name fails here at build, not at create.
            throw new IllegalArgumentException(e);
        }
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=" + charset), builder.toString());
    }
}
