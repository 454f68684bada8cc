// Stand-in for Kotlin's mapOf over pairs.
package rx;

import java.util.LinkedHashMap;
import java.util.Map;

public final class x_2 {
    public static Map<Object, Object> f0(qx.i_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (qx.i_2 p : pairs) map.put(p.a, p.b);
        return map;
    }
}
