// Stand-in for the ads SDK's ad component.
package com.google.android.gms.internal.ads;

public interface ch1 {
}
