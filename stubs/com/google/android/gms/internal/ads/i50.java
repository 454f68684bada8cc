// Stand-in for the ads SDK's ad result.
package com.google.android.gms.internal.ads;

public class i50 {
}
