// Stand-in for an ads service connection holding its binder proxy.
package com.google.android.gms.internal.ads;

public class pj0 {
    public final Object d;

    public pj0(Object d) {
        this.d = d;
    }
}
