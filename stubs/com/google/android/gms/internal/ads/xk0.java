// Stand-in for an ads-internal component holding an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class xk0 {
    public final Executor a;

    public xk0(Executor executor) {
        a = executor;
    }
}
