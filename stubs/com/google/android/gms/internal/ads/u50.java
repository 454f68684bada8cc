// Stand-in for ads-internal audio attributes (type only).
package com.google.android.gms.internal.ads;

public class u50 {
}
