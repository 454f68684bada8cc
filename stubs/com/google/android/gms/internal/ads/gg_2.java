// Stand-in for an ads-internal monitor: counts its pings.
package com.google.android.gms.internal.ads;

public class gg_2 {
    public int pings;

    public void c() {
        pings++;
    }
}
