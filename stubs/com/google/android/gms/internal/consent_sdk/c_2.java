// Stand-in for a Firebase auth request builder (b = email, h = requested fields).
package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.firebase_auth_api.l1_2;

public class c_2 {
    public final int a;
    public String b;
    public Object h = new l1_2();

    public c_2(int kind) {
        a = kind;
    }
}
