// Stand-in for the SDK's static logger: logs through android.util.Log.
package logging;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {}

    public static void info(String tag, String message) { Log.i(tag, message); }

    public static void error(String tag, String message) { Log.e(tag, message); }

    public static void warn(String tag, String message) { Log.w(tag, message); }
}
