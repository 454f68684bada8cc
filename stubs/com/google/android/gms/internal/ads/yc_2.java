// Stand-in for a database value check bound to a path: records the value it is asked to check.
package com.google.android.gms.internal.ads;

public class yc_2 {
    public final core.Path path;
    public Object value;

    public yc_2(core.Path path) {
        this.path = path;
    }

    public void g(Object v) {
        value = v;
    }
}
