/*
 * Wraps one app-private SharedPreferences file in static helpers. Primitive values are written and
 * read by choosing the typed setter or getter that matches a runtime class. Objects and lists are
 * stored as fastjson strings and parsed back into the requested class. Every write opens a fresh
 * editor and commits synchronously, so the value is on disk when the method returns. Typed reads
 * and JSON parses that fail give back a default or null instead of throwing.
 */
package com.cyderia.data.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.cyderia.data.App;

import java.util.List;

public class PreferencesHelper {

    /**
     * Every method reads and writes this one file name, so renaming it leaves all previously
     * stored values behind.
     */
    private static final String NAME = "com.cyderia.ydt.shared.preferences";

    /**
     * The preferences are looked up through the application context on each call; MODE_PRIVATE
     * keeps the file readable by this app alone.
     */
    public static SharedPreferences get() {
        return App.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return get().edit();
    }

    /**
     * Chooses the setter from the exact runtime class of value, which is always a boxed type, so
     * the primitive-class checks never match here. Any other class, such as Double or a custom
     * object, hits no branch and nothing is stored, though commit still runs. A null value throws
     * NullPointerException at getClass.
     */
    public static void save(String key, Object value) {
        SharedPreferences.Editor editor = editor();
        Class<?> type = value.getClass();
        if (type == String.class) {
            editor.putString(key, (String) value);
        } else if (type == Integer.class || type == int.class) {
            editor.putInt(key, (Integer) value);
        } else if (type == Long.class || type == long.class) {
            editor.putLong(key, (Long) value);
        } else if (type == Float.class || type == float.class) {
            editor.putFloat(key, (Float) value);
        } else if (type == Boolean.class || type == boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        }
        // commit blocks until the write finishes, unlike apply, so a load made right after sees
        // the new value.
        editor.commit();
    }

    /**
     * Casts defaultValue to the box type that matches type, so it must already be that box (0L,
     * not 0, for Long). A stored value of another type, a wrong default or a null default that
     * gets unboxed throws inside the try, and defaultValue comes back as given. For example,
     * load(key, null, Integer.class) returns null. Unsupported types return null.
     */
    public static <T> T load(String key, Object defaultValue, Class<T> type) {

        // On a read failure the given default is returned
        Object result = defaultValue;

        try {
            if (type == String.class) {
                result = get().getString(key, (String) defaultValue);
            } else if (type == Integer.class || type == int.class) {
                result = get().getInt(key, (Integer) defaultValue);
            } else if (type == Long.class || type == long.class) {
                result = get().getLong(key, (Long) defaultValue);
            } else if (type == Float.class || type == float.class) {
                result = get().getFloat(key, (Float) defaultValue);
            } else if (type == Boolean.class || type == boolean.class) {
                result = get().getBoolean(key, (Boolean) defaultValue);
            } else {
                result = null;
            }
        } catch (Exception ignored) {
        }

        // The cast is unchecked, so a mismatched result only fails as a ClassCastException at the
        // caller's assignment.
        return (T) result;
    }

    /**
     * Supplies the type's zero default: null for String, 0, 0L, 0f or false for the others. A
     * missing int key therefore reads as 0, the same as a stored 0. Unsupported types return null
     * without reading.
     */
    public static <T> T load(String key, Class<T> type) {

        Object result = null;

        if (type == String.class) {
            result = load(key, null, type);
        } else if (type == Integer.class || type == int.class) {
            result = load(key, 0, type);
        } else if (type == Long.class || type == long.class) {
            // The literal has to be a long. An int 0 would box to Integer, fail the (Long) cast in
            // the other overload and be returned as an Integer.
            result = load(key, 0l, type);
        } else if (type == Float.class || type == float.class) {
            result = load(key, 0f, type);
        } else if (type == Boolean.class || type == boolean.class) {
            result = load(key, false, type);
        }
        return (T) result;
    }

    /**
     * Stored as a plain JSON string, so loadObject with the same key can rebuild it.
     */
    public static void saveObject(String key, Object value) {
        editor().putString(key, JSON.toJSONString(value)).commit();
    }

    /**
     * Returns null when the key is absent or the JSON does not parse into type; the parse error is
     * printed, not rethrown.
     */
    public static <T> T loadObject(String key, Class<T> type) {
        Object result = null;
        String value = get().getString(key, null);
        if (value != null) {
            try {
                result = JSON.parseObject(value, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (T) result;
    }

    /**
     * Stores data exactly as saveObject does; the separate name pairs it with loadArray, which
     * expects a JSON array.
     */
    public static void saveArray(String key, Object value) {
        editor().putString(key, JSON.toJSONString(value)).commit();
    }

    /**
     * Returns null, not an empty list, when the key is absent or the stored text does not parse as
     * an array of type.
     */
    public static <T> List<T> loadArray(String key, Class<T> type) {

        List<T> result = null;

        String value = get().getString(key, null);
        if (value != null) {
            try {
                result = JSON.parseArray(value, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
