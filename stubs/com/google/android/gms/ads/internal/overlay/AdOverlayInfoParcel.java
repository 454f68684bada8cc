// Stand-in for the ad SDK's overlay parcel.
package com.google.android.gms.ads.internal.overlay;

import adclient.OverlayListener;
import adoverlay.OverlayIntentInfo;
import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.ads.n90;

public class AdOverlayInfoParcel implements Parcelable {
    public interface ActivityHolder {
        Activity zzj();
    }

    public static class ClientInfo {
        public boolean d;
    }

    public OverlayIntentInfo a;
    public OverlayListener b;
    public Object c;
    public ActivityHolder d;
    public Object i;
    public int k;
    public ClientInfo m = new ClientInfo();
    public Object q;
    public n90 u;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two bare ints only; the real class writes a SafeParcel header and more fields.
        dest.writeInt(k);
        dest.writeInt(m.d ? 1 : 0);
    }
}
