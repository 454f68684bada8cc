// Stand-in for Tink's FIPS check; fipsOnly is the FIPS-only mode, off unless set.
package com.google.android.gms.internal.ads;

public final class i81 {
    public static boolean fipsOnly;

    public static boolean c(int requirement) {
        return !fipsOnly;
    }
}
