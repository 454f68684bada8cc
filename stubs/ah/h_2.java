// Stand-in for Firebase database's QuerySpec (path a_5, params b).
package ah;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public static class Params {
        private final Map<String, Object> values;

        public Params(Map<String, Object> values) {
            this.values = values;
        }

        public HashMap<String, Object> b() {
            return new HashMap<>(values);
        }
    }

    public final vg.h_2 a_5;
    public final Params b;

    public h_2(vg.h_2 path, Params params) {
        this.a_5 = path;
        this.b = params;
    }
}
