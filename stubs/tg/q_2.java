// Stand-in for Firebase database's persistent connection: keeps the listens (p) and records what it sends.
package tg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class q_2 {
    public final HashMap<p_2, n_2> p = new HashMap<>();
    public final j8.a_2 y = j8.a_2.e;
    public boolean connected;
    public boolean idle;
    public final List<n_2> listensSent = new ArrayList<>();
    public final List<Object[]> requestsSent = new ArrayList<>();

    public boolean a() {
        return connected;
    }

    public void b() {
        idle = p.isEmpty();
    }

    public void l(n_2 listen) {
        listensSent.add(listen);
    }

    public n_2 f(p_2 spec) {
        return p.remove(spec);
    }

    /**
     * Ignores sensitive and onComplete, so no completion ever fires here, unlike the real
     * connection.
     */
    public void o(String action, boolean sensitive, Map<String, Object> data, Object onComplete) {
        requestsSent.add(new Object[] {action, data});
    }
}
