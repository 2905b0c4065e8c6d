package com.cyderia.ydt.library.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Date;

/**
 * The one Gson setup of the app. Dates are written as "yyyy-MM-dd HH:mm:ss"; they are read from
 * that form, from "yyyy-MM-dd" or from a number of milliseconds since the epoch.
 */
public class GsonUtil {

    public static Gson createGson() {
        return new GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (src, type, context) ->
                        new JsonPrimitive(TimeUtils.getTime(TimeUtils.SDF_ALL, src)))
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> {
                    JsonPrimitive value = json.getAsJsonPrimitive();
                    if (value.isNumber()) {
                        return new Date(value.getAsLong());
                    }
                    String text = value.getAsString();
                    if (text.isEmpty()) {
                        return null;
                    }
                    Date date = TimeUtils.parse(text, TimeUtils.SDF_ALL);
                    if (date == null) {
                        date = TimeUtils.parse(text, TimeUtils.SDF_YMD);
                    }
                    if (date == null) {
                        throw new JsonParseException("Unparseable date: " + text);
                    }
                    return date;
                })
                .create();
    }
}
