// Stand-in for a database value check bound to a path.
package com.google.android.gms.internal.ads;

public class yc_2 {
    public yc_2(core.Path path) {
    }

    public void g(Object v) {
    }
}
