// Stand-in for Firebase auth's response callback.
package com.google.android.gms.internal.firebase_auth_api;

public interface q0_2 {
    void p(j0_2 response);

    void zza(String message);
}
