// Stand-in for a measurement string flag holder.
package com.google.android.gms.internal.measurement;

public final class q3_2 {
    public static final d3_2.Flag b = d3_2.a.h(0, "measurement.upload.limit", "");
}
