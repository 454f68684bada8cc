// Stand-in for Firebase auth's response type.
package com.google.android.gms.internal.firebase_auth_api;

public interface j0_2 {
}
