package com.cyderia.data.remote.net.body;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A body that carries one JSON text (the money server's requests, already encoded by the caller).
 */
public class RetrofitJsonBody {
    private String json = "";

    public static RetrofitJsonBody create() {
        return new RetrofitJsonBody();
    }

    public RetrofitJsonBody setJson(String json) {
        this.json = json;
        return this;
    }

    public RequestBody build() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
