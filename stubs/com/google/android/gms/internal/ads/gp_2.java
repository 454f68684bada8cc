// Stand-in for an ads-internal audio stream type (type only).
package com.google.android.gms.internal.ads;

public class gp_2 {
}
