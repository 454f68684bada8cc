// Stand-in for the ads SDK's logger.
package eb;

import android.util.Log;

public final class i_2 {
    public static void a(String message) {
        Log.d("Ads", message);
    }

    public static void d(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
