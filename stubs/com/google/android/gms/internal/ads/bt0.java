// Stand-in for an ads-internal local broadcast manager: receivers with their filters.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import java.util.WeakHashMap;

public class bt0 {
    public final WeakHashMap<BroadcastReceiver, IntentFilter> d = new WeakHashMap<>();
}
