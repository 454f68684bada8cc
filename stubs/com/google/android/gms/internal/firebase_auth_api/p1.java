// Stand-in for Firebase auth's user-info response (b is the email).
package com.google.android.gms.internal.firebase_auth_api;

public class p1 implements j0_2 {
    public String b;

    public p1(String email) {
        b = email;
    }
}
