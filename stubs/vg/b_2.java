// Stand-in for Firebase database's CompoundWrite: adding a write gives a new write set.
package vg;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<h_2, dh.t_2> writes;

    public b_2(Map<h_2, dh.t_2> writes) {
        this.writes = writes;
    }

    public b_2 a(h_2 path, dh.t_2 node) {
        Map<h_2, dh.t_2> copy = new HashMap<>(writes);
        copy.put(path, node);
        return new b_2(copy);
    }
}
