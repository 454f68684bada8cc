// Stand-in for the measurement flag-set supplier (a value holder).
package com.google.android.gms.internal.measurement;

public final class h3_2<T> {
    public static final h3_2<h3_2<i3_2>> b = new h3_2<>(new h3_2<>(new i3_2()));
    public final T a;

    public h3_2(T a) {
        this.a = a;
    }
}
