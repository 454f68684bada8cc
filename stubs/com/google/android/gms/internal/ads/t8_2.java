// Stand-in for the ads SDK's ad future callback.
package com.google.android.gms.internal.ads;

public interface t8_2 {
    void n(Throwable error);

    void zzb(i50 value);
}
