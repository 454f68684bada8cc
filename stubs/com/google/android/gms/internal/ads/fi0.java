// Stand-in for the ads SDK's database helper.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class fi0 {
    public Context a;

    public fi0(Context context) {
        a = context;
    }
}
