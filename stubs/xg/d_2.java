// Stand-in for Firebase database's TrackedQueryManager: saves tracked queries by id.
package xg;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<Long, c_2> saved = new HashMap<>();

    public void f(c_2 query) {
        saved.put(query.a, query);
    }
}
