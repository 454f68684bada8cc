// Stand-in for the ads SDK's request converter.
package com.google.android.gms.internal.ads;

public final class c81 {
    public static Object b(fv_2 adData) {
        return adData;
    }
}
