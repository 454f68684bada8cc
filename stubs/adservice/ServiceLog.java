// Stand-in for the ad service logger.
package adservice;

import android.util.Log;

public class ServiceLog {
    public static void warn(String msg, Throwable t) {
        Log.w("AdService", msg, t);
    }
}
