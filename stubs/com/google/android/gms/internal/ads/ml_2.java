// Stand-in for the ad SDK's flag key: a name and a default value.
package com.google.android.gms.internal.ads;

public class ml_2 {
    public final String a;
    public final Object b;

    public ml_2(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
