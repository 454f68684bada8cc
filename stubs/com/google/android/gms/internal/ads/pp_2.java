// Stand-in for the ads SDK's ad info listener.
package com.google.android.gms.internal.ads;

public class pp_2 {
}
