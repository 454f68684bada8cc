// Stand-in for an ads-internal event with a code.
package com.google.android.gms.internal.ads;

public class ze_2 {
    public final int a;

    public ze_2(int code) {
        a = code;
    }
}
