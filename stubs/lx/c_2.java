// Stand-in for callable functions' JSON decoder: objects to maps, arrays to lists, JSON null to null.
package lx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class c_2 {
    public static Object h(Object value) {
        if (value == JSONObject.NULL) return null;
        // Each object becomes a plain map; Firebase's callable decoder first turns an object
        // tagged with an Int64Value @type into a Long.
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, h(o.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(h(a.opt(i)));
            return list;
        }
        return value;
    }
}
