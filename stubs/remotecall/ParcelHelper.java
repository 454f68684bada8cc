// Stand-in for the parcel writer: a presence flag, then the value.
package remotecall;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
