// Stand-in for Play services' parcel writer: writes a present flag, then the parcelable.
package yc;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    public static final int a = 0;

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
