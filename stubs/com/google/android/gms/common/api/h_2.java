// Stand-in for Play services' call feature options.
package com.google.android.gms.common.api;

public class h_2 {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;

    public h_2(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
