// Stand-in for the ads SDK's ad request listener.
package com.google.android.gms.internal.ads;

public class rp0 {
}
