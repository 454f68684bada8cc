// Stand-in for the ads SDK's ad component factory.
package com.google.android.gms.internal.ads;

public interface kg1 {
    ch1 zza();
}
