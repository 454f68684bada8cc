// Stand-in for the ads SDK's executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class xx_2 {
    public static Executor f = Runnable::run;
}
