// Stand-in for the ads SDK's ad listener.
package com.google.android.gms.internal.ads;

public interface mz1 {
    void a(int event, jz1 request, gz1 state);
}
