// Stand-in for Play services' call options (parcelled after the request).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class g_2 implements Parcelable {
    public final h_2 a;
    public final boolean b;
    public boolean c;

    public g_2(h_2 a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a.a);
        dest.writeInt(a.b);
        dest.writeInt(a.c);
        dest.writeInt(a.d ? 1 : 0);
        dest.writeInt(b ? 1 : 0);
        dest.writeInt(c ? 1 : 0);
    }
}
