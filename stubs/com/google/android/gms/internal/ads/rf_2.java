// Stand-in for the ads SDK's config-bound factory.
package com.google.android.gms.internal.ads;

public final class rf_2 {
    public final int b;

    public rf_2(a00 config, int kind) {
        b = kind;
    }
}
