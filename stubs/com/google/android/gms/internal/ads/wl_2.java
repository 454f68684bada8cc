// Stand-in for an ads request parcelable.
package com.google.android.gms.internal.ads;

public class wl_2 {
    public final String a;

    public wl_2(String a) {
        this.a = a;
    }
}
