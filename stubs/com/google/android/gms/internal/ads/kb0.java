// Stand-in for an ads-internal runnable carrying a code, its owner and a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class kb0 implements Runnable {
    public final int a;
    public final Object b;
    public final Context c;

    public kb0(int code, Object owner, Context context) {
        a = code;
        b = owner;
        c = context;
    }

    @Override
    public void run() {
    }
}
