// Stand-in for the ads SDK's parcel writer: presence flag, then the value.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class oh_2 {
    public static void e(Parcel parcel, wl_2 value) {
        parcel.writeInt(value == null ? 0 : 1);
        if (value != null) parcel.writeString(value.a);
    }
}
