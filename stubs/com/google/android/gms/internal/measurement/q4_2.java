// Stand-in for a measurement-internal flag read.
package com.google.android.gms.internal.measurement;

public final class q4_2 {
    public static void a() {
    }
}
