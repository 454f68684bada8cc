// Stand-in for the ads SDK's ad data source.
package com.google.android.gms.internal.ads;

public class vl_2 {
}
