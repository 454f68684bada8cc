// Stand-in for an ads-internal holder of a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class lz {
    private final Context context;

    public lz(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }
}
