// Stand-in for PhonePe's logger: writes to android.util.Log; b is the optional level filter.
package ve;

import android.util.Log;

public final class v_2 {
    public static v_2 b;
    public final int a;

    public v_2(int minLevel) {
        a = minLevel;
    }

    public boolean z(int level) {
        return level >= a;
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void A(String tag, String message) {
        Log.d(tag, message);
    }

    public static void B(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
