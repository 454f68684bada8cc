// Stand-in for RecyclerView's ItemHolderInfo (left b, top c).
package com.google.android.gms.internal.ads;

public class s3_2 {
    public int b;
    public int c;

    public s3_2(int left, int top) {
        this.b = left;
        this.c = top;
    }
}
