// Stand-in for the window-layout backend: records registered listeners by activity.
package o6;

import android.app.Activity;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class a_2 {
    public final Map<n6.i_2, Activity> listeners = new LinkedHashMap<>();

    public void b(Activity activity, Executor executor, n6.i_2 listener) { listeners.put(listener, activity); }

    public void c(n6.i_2 listener) { listeners.remove(listener); }
}
