// Stand-in for the ads SDK's ad loader.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface ap0 {
    ListenableFuture<?> b(app.bridge.ChannelRequest request, rp0 listener, s60 snapshot);
}
