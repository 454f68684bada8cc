// Stand-in for the ads SDK's ad request router.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface sp0 {
    ListenableFuture<?> o(app.bridge.ChannelRequest request, rp0 listener);

    Object zzd_2();
}
