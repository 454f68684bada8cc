// Stand-in for an ads-internal context hook: records the context it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cc_2 {
    public static Context context;

    public static void r(Context c) {
        context = c;
    }
}
