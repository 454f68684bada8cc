// Stand-in for an ads-internal player listener: records the events it gets.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class bp0 {
    public final List<ze_2> events = new ArrayList<>();

    public void e(ze_2 event) {
        events.add(event);
    }
}
