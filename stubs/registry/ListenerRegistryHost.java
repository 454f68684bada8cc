// Stand-in for Play Core's listener registry: its logger and registered install listeners.
package registry;

import android.util.Log;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ListenerRegistryHost {
    public final RegistryLogger logger = new RegistryLogger();
    public final Set<Object> listeners = new HashSet<>();

    public static final class RegistryLogger {
        public final List<String> lines = new ArrayList<>();

        public void info(String format, Object... args) {
            String line = String.format(Locale.US, format, args);
            lines.add(line);
            Log.i("ListenerRegistry", line);
        }
    }
}
