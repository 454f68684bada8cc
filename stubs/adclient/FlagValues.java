// Stand-in for the ad client's flag values: a set value, else the key's default.
package adclient;

import com.google.android.gms.internal.ads.ml_2;
import java.util.HashMap;
import java.util.Map;

public class FlagValues {
    public final Map<ml_2, Object> set = new HashMap<>();

    public Object read(ml_2 key) {
        return set.containsKey(key) ? set.get(key) : key.b;
    }
}
