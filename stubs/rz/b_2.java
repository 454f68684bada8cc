// Stand-in for the ads SDK's logger: logs through android.util.Log.
package rz;

import android.util.Log;

public final class b_2 {
    private b_2() {}

    public static void l0(String msg) { Log.d("Ads", msg); }

    public static void M(String msg) { Log.e("Ads", msg); }
}
