// Stand-in for the app-measurement host: its logger, scheduler and feature config, each recording its calls.
package measurement;

import android.util.Log;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppMeasurementReceiverHost {
    public final HostLogger logger = new HostLogger();
    public final Scheduler scheduler = new Scheduler();
    public final Config config = new Config();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Level {
        public final List<String> messages = new ArrayList<>();

        public void log(String message) {
            messages.add(message);
            Log.i("AppMeasurement", message);
        }
    }

    public static final class HostLogger {
        public final Level warn = new Level();
        public final Level verbose = new Level();
    }

    public static final class Scheduler {
        public final List<Runnable> posted = new ArrayList<>();

        /**
         * This only records the runnable and never runs it, whereas the measurement scheduler runs
         * posted work on its worker thread.
         */
        public void post(Runnable r) {
            posted.add(r);
        }
    }

    public static final class Config {
        public final Set<String> enabled = new HashSet<>();

        public boolean isEnabled(String scope, String flag) {
            return enabled.contains(flag);
        }
    }
}
