// Stand-in for WorkManager's Logger singleton: logs through android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() { return INSTANCE; }

    public void debug(String tag, String message) { Log.d(tag, message); }
}
