// Stand-in for PhonePe's intent-failure logger.
package wz;

import android.util.Log;

public final class f_2 {
    public static void a(String uri, String targetPackage, String reason) {
        Log.e("B2BPG", reason + ": " + uri + " -> " + targetPackage);
    }
}
