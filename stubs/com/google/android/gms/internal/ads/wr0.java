// Stand-in for the ads SDK's listener dispatcher.
package com.google.android.gms.internal.ads;

public interface wr0 {
    void zza(Object listener);
}
