// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here), working: one tracked
// event: the Matomo tracking-API parameters (idsite, rec, url, action_name, e_c, e_a, uid, _id...).
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> params = new LinkedHashMap<>();

    public TrackMe set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public String get(String key) {
        return params.get(key);
    }

    public Map<String, String> toMap() {
        return new LinkedHashMap<>(params);
    }
}
