// Stand-in for Tink's AES key parameters.
package com.google.android.gms.internal.firebase_auth_api;

public final class d6_2 {
    public final int a;
    public final x4_2 b;

    public d6_2(int keySize, x4_2 variant) {
        a = keySize;
        b = variant;
    }
}
