// Stand-in for the ads SDK's ad listener request.
package com.google.android.gms.internal.ads;

public class jz1 {
}
