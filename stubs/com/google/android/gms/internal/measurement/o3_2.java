// Stand-in for the measurement flag-set supplier (a value holder).
package com.google.android.gms.internal.measurement;

public final class o3_2<T> {
    public static final o3_2<o3_2<p3_2>> b = new o3_2<>(new o3_2<>(new p3_2()));
    public final T a;

    public o3_2(T a) {
        this.a = a;
    }
}
