// Stand-in for the ad SDK's flag registry: the flag keys the project reads.
package com.google.android.gms.internal.ads;

public final class rl_2 {
    private rl_2() {}

    public static final ml_2 Re = new ml_2("gads:overlay:listener_launch", Boolean.FALSE);
    public static final ml_2 S2 = new ml_2("gads:scanner:enabled", Boolean.FALSE);
    public static final ml_2 T2 = new ml_2("gads:scanner:detailed", Boolean.FALSE);
}
