// Stand-in for an ads service binder proxy; records the transactions it gets.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class xl_2 {
    public final List<Object> sent = new ArrayList<>();

    public Parcel e2() {
        return Parcel.obtain();
    }

    public void b4(Parcel parcel, int code) {
        sent.add(code);
        sent.add(parcel);
    }
}
