// Stand-in for a measurement-internal flag read: counts its calls.
package com.google.android.gms.internal.measurement;

public final class q4_2 {
    public static int calls;

    public static void a() {
        calls++;
    }
}
