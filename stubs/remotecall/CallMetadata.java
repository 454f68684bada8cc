// Stand-in for a remote call's metadata parcelable (empty).
package remotecall;

import android.os.Parcel;
import android.os.Parcelable;

public class CallMetadata implements Parcelable {
    public static CallMetadata create() {
        return new CallMetadata();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
