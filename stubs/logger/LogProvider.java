// Stand-in for Cashfree's logger: writes to android.util.Log.
package logger;

import android.util.Log;

public final class LogProvider {
    private static final LogProvider INSTANCE = new LogProvider();

    public static LogProvider getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
