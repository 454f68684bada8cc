// Stand-in for an ad SDK marker interface.
package com.google.android.gms.internal.ads;

public interface ew0 {
}
