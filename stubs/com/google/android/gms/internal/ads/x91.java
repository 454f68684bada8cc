// Stand-in for the ads SDK's future callback.
package com.google.android.gms.internal.ads;

public interface x91 {
    void n(Throwable error);

    void zzb(Object value);
}
