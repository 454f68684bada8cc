// Stand-in for a Play services client's default call options.
package rc;

import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.h_2;

public final class e_2 {
    public static g_2 a() {
        return new g_2(new h_2(-1, -1, 0, true), false);
    }
}
