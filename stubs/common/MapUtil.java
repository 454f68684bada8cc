// Stand-in for a map helper: a mutable map starting with one entry.
package common;

import java.util.HashMap;

public class MapUtil {
    public static HashMap<String, String> singletonHashMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
