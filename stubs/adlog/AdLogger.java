// Stand-in for the ads SDK logger.
package adlog;

import android.util.Log;

public class AdLogger {
    public static void log(String msg) {
        Log.i("Ads", msg);
    }

    public static void logError(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
