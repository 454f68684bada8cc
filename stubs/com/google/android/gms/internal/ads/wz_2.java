// Stand-in for the ads SDK's built component.
package com.google.android.gms.internal.ads;

public final class wz_2 implements ch1 {
    public final Object a, n, o;
    public final ch1 inner;
    public final a00 config;
    public final rf_2 factory;

    public wz_2(Object a, ch1 inner, Object n, Object o, a00 config, rf_2 factory) {
        this.a = a;
        this.inner = inner;
        this.n = n;
        this.o = o;
        this.config = config;
        this.factory = factory;
    }
}
