// Stand-in for the ACCS utility (com.taobao.accs.utl, not served here), working: turns a JSON
// object into a map of its top-level keys to their values as text (nested objects and arrays as
// their JSON text, null as null).
package com.taobao.accs.utl;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtility {
    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value == null || value == JSONObject.NULL ? null : value.toString());
        }
        return map;
    }
}
