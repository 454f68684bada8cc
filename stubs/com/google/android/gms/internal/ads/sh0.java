// Stand-in for an ads service request value.
package com.google.android.gms.internal.ads;

public class sh0 {
}
