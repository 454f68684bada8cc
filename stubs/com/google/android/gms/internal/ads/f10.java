// Stand-in for the ad web view's "HTML loaded" listener.
package com.google.android.gms.internal.ads;

public interface f10 {
    void u(String htmlAdaptId, int width, int height, boolean isFirst);
}
