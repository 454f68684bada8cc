// Stand-in for the messaging plugin's remote-message-to-map converter.
package t6;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
    private s_2() {}

    public static Object C(oi.t_2 message) {
        Map<String, Object> map = new HashMap<>();
        for (String key : message.a.keySet()) map.put(key, message.a.get(key));
        return map;
    }
}
