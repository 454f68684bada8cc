// Stand-in for DataStore's Preferences: values by key.
package w1;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map<d_2, Object> map = new HashMap<>();

    public Object c(d_2 key) { return map.get(key); }
}
