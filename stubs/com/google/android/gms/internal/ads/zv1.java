// Stand-in for ads-internal audio capabilities, read from a route-change broadcast.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

public class zv1 {
    public final Intent intent;
    public final AudioDeviceInfo device;

    public zv1(Intent intent, AudioDeviceInfo device) {
        this.intent = intent;
        this.device = device;
    }

    public static zv1 a(Context context, Intent intent, u50 attributes, AudioDeviceInfo device, zv1 previous) {
        return new zv1(intent, device);
    }
}
