// Stand-in for the ads SDK's PRF (Tink-style pseudorandom function).
package com.google.android.gms.internal.ads;

public interface kc0 {
    byte[] a(byte[] input, int outputLength) throws java.security.GeneralSecurityException;
}
