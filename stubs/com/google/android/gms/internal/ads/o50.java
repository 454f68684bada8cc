// Stand-in for the ads SDK's load listener; a records the last event it was sent.
package com.google.android.gms.internal.ads;

public class o50 {
    public int a = -1;
}
