// Stand-in for an ads-internal audio capabilities receiver: attributes k, routed device j, current capabilities.
package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;

public class ru_2 {
    public Object k;
    public Object j;
    public zv1 capabilities;

    public ru_2(u50 attributes, AudioDeviceInfo device) {
        k = attributes;
        j = device;
    }

    public zv1 j() {
        return capabilities;
    }

    public void k(zv1 c) {
        capabilities = c;
    }
}
