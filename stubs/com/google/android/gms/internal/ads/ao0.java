// Stand-in for an ads-internal component that owns a Handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class ao0 {
    public final Handler e;

    public ao0(Handler handler) {
        e = handler;
    }
}
