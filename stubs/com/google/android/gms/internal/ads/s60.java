// Stand-in for the ads SDK's loader snapshot.
package com.google.android.gms.internal.ads;

public interface s60 {
    r50 zza();
}
