// Stand-in for Facebook's crash shield (second name): an object or class that threw once is disabled.
package shield;

import android.util.Log;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class SafeGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public static boolean isDisabled(Object o) {
        return disabled.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        disabled.add(o);
        Log.e("SafeGuard", "Crash in " + o, e);
    }
}
