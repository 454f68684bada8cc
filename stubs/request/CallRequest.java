// Stand-in for a remote call's request parcelable: writes its payload string.
package request;

import android.os.Parcel;
import android.os.Parcelable;

public class CallRequest implements Parcelable {
    public final String payload;

    public CallRequest(String payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payload);
    }
}
