// Stand-in for an ads SDK callback.
package com.google.android.gms.internal.ads;

public class x61 {
}
