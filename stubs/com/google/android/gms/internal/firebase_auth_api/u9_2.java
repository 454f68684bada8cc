// Stand-in for Firebase Auth's string helpers.
package com.google.android.gms.internal.firebase_auth_api;

public final class u9_2 {
    public static boolean Y(String s) {
        return s == null || s.isEmpty();
    }
}
