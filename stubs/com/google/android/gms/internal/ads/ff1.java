// Stand-in for Tink's primitive constructor (key class to primitive class).
package com.google.android.gms.internal.ads;

public class ff1 {
    public final Class<?> a;
    public final Class<?> b;

    public ff1(Class<?> a, Class<?> b) {
        this.a = a;
        this.b = b;
    }
}
