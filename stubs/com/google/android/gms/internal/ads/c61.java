// Stand-in for the ads SDK's listener wrapper helper.
package com.google.android.gms.internal.ads;

public class c61 {
    public static Object B(x61 callback) {
        return callback;
    }
}
