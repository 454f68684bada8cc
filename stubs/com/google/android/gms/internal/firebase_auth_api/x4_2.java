// Stand-in for Tink's AES key variant.
package com.google.android.gms.internal.firebase_auth_api;

public final class x4_2 {
}
