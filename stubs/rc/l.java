// Stand-in for Play services' parcel writer for call options.
package rc;

import android.os.Parcel;
import com.google.android.gms.common.api.g_2;

public final class l {
    public static final int a = 0;

    public static void b(Parcel parcel, g_2 options) {
        yc.a_2.b(parcel, options);
    }
}
