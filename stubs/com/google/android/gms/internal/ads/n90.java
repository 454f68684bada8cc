// Stand-in for the ad SDK's overlay initialization callback.
package com.google.android.gms.internal.ads;

public interface n90 {
    void v();
}
