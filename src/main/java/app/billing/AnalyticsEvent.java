package app.billing;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * One analytics event read from its JSON object: the "name" and the "params" object, absent keys giving "" and no params.
 */
public final class AnalyticsEvent {
    public final String name;
    public final Map<String, Object> params = new HashMap<>();

    public AnalyticsEvent(JSONObject json) {
        this.name = json.optString("name");
        JSONObject values = json.optJSONObject("params");
        if (values != null) {
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, values.opt(key));
            }
        }
    }
}
