// Stand-in for the ads SDK's ad info receiver.
package com.google.android.gms.internal.ads;

public interface l00 {
    void M0(String name, pp_2 listener);
}
