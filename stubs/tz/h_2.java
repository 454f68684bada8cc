// Stand-in for PhonePe's JSON helper: the value under a key, or null.
package tz;

import org.json.JSONObject;

public final class h_2 {
    public static Object getOrNull(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }
}
