// Stand-in for FirebaseApp: named instances, looked up with g and deleted with c.
package eg;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    private static final Map<String, i_2> INSTANCES = new HashMap<>();
    public final String name;

    public i_2(String name) {
        this.name = name;
        synchronized (INSTANCES) {
            INSTANCES.put(name, this);
        }
    }

    public static i_2 g(String name) {
        synchronized (INSTANCES) {
            i_2 app = INSTANCES.get(name);
            if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            return app;
        }
    }

    /**
     * Only unregisters the name; FirebaseApp's delete also marks the app deleted.
     */
    public void c() {
        synchronized (INSTANCES) {
            INSTANCES.remove(name);
        }
    }
}
