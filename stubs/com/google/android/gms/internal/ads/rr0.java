// Stand-in for an ads-internal pending job with a cancelled flag.
package com.google.android.gms.internal.ads;

public class rr0 {
    public boolean b;
}
