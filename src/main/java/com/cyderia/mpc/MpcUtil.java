package com.cyderia.mpc;

import org.json.JSONObject;

/**
 * JSON field access for the client's answers and the comma lists that carry arrays in MpcData.
 */
public class MpcUtil {

    /**
     * The int field of a JSON object, 0 when the text or the field is missing.
     */
    public static int getIntFromJson(String json, String key) {
        try {
            return new JSONObject(json).optInt(key, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The field as text (a nested array or object as its JSON), null when missing.
     */
    public static String getStringFromJson(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            if (!object.has(key) || object.isNull(key)) {
                return null;
            }
            return object.get(key).toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String composeFromArray(Object[] array) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(array[i]);
        }
        return builder.toString();
    }

    public static int[] parseToIntArray(String text) {
        if (text == null || text.trim().length() == 0) {
            return new int[0];
        }
        String[] parts = text.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }
}
