// Stand-in for Firebase database's wire query spec (path a, params b).
package tg;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class p_2 {
    public final List<String> a;
    public final Map<String, Object> b;

    public p_2(List<String> a, Map<String, Object> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p_2 && ((p_2) o).a.equals(a) && ((p_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return r2.e_2.y(a) + " (params: " + b + ")";
    }
}
