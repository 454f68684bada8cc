// Stand-in for the ads SDK's offline ping.
package com.google.android.gms.internal.ads;

public class mb_2 {
    public long a;
    public int b;
    public Object c;
    public Object d;

    public mb_2(long timestamp, int state, String queryId, String url) {
        a = timestamp;
        b = state;
        c = queryId;
        d = url;
    }
}
