// Stand-in for a measurement boolean flag holder.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public static final d3_2.Flag b = d3_2.a.e(0, "measurement.device_signal.enabled", false);
}
