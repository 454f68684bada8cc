// Stand-in for a loader holding its executor (d).
package com.google.android.gms.internal.ads;

public class ox_2 {
    public Object d;
}
