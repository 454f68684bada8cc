// Stand-in for an ads-internal component: counts its pings.
package com.google.android.gms.internal.ads;

public class cy_2 {
    public int pings;

    public void q() {
        pings++;
    }
}
