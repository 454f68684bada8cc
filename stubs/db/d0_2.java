// Stand-in for the ads SDK's logger.
package db;

import android.util.Log;

public final class d0_2 {
    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
