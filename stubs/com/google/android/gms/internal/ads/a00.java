// Stand-in for the ads SDK's component configuration.
package com.google.android.gms.internal.ads;

public class a00 {
    public Object a;
    public Object n;
    public Object o;
}
