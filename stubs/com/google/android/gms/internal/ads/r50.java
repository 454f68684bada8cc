// Stand-in for the ads SDK's snapshot loader.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface r50 {
    Object a(Object request);

    ListenableFuture<?> c(Object prepared);
}
