// Stand-in for a map builder: builds a map from key/value parameters, in order.
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {}

    public static Map<String, Object> of(events.EventParam... params) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (events.EventParam p : params) map.put(p.key, p.value);
        return map;
    }

    public static Map<String, Object> build(params.EventParam... params) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (params.EventParam p : params) map.put(p.key, p.value);
        return map;
    }
}
