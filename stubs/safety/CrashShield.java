// Stand-in for Facebook's crash shield: an object that threw once is marked as crashing.
package safety;

import android.util.Log;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class CrashShield {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        crashing.add(o);
        Log.e("CrashShield", "Crash in " + o, e);
    }
}
