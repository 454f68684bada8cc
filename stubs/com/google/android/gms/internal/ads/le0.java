// Stand-in for the ad SDK's overlay listener type.
package com.google.android.gms.internal.ads;

public interface le0 {
}
