// Stand-in for Firebase auth's message callback.
package com.google.android.gms.internal.firebase_auth_api;

public interface i_2 {
    void zza(String message);
}
