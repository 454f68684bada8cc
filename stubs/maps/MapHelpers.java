// Stand-in for a map builder helper.
package maps;

import java.util.HashMap;

public final class MapHelpers {
    public static HashMap<String, String> buildHashMap(String k1, String v1, String k2, String v2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }
}
