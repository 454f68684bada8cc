// Stand-in for the ad client's configuration: flag values set on it, else each flag's default.
package adclient;

import com.google.android.gms.internal.ads.ml_2;
import java.util.HashMap;
import java.util.Map;

public class ClientConfig {
    public static class Flags {
        public final Map<ml_2, Object> set = new HashMap<>();

        public Object read(ml_2 key) {
            return set.containsKey(key) ? set.get(key) : key.b;
        }
    }

    public static final ClientConfig instance = new ClientConfig();
    public final Flags flags = new Flags();
}
