// Stand-in for the ads SDK's ad listener request state.
package com.google.android.gms.internal.ads;

public class gz1 {
}
