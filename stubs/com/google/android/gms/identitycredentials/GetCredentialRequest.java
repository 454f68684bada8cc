// Stand-in for Play services' credential request.
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only origin and lacks the real CREATOR.
 */
public class GetCredentialRequest implements Parcelable {
    public final String origin;

    public GetCredentialRequest(String origin) {
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(origin);
    }
}
