// Stand-in for the ads SDK's service lookup: answers the service registered in a, if any.
package db;

import android.content.Context;

public final class i0_2 {
    public static u_2 a;

    public static u_2 b(Context context) {
        return a;
    }
}
