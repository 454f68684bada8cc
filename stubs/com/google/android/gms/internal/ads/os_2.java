// Stand-in for the ads SDK's mediation adapter wrapper (a is the adapter).
package com.google.android.gms.internal.ads;

public class os_2 {
    public final Object a;

    public os_2(Object adapter) {
        a = adapter;
    }
}
