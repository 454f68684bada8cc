// Stand-in for a base data-source factory; a() makes the source it stands for.
package com.google.android.gms.internal.ads;

public class j7_2 {
    public final int kind;

    public j7_2(int kind) {
        this.kind = kind;
    }

    public Object a() {
        return new j7_2(kind);
    }
}
