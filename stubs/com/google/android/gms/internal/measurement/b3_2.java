// Stand-in for the measurement flag-store supplier.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final b3_2 b = new b3_2();

    public d3_2 get() {
        return d3_2.a;
    }
}
