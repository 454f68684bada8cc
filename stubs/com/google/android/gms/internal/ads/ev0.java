// Stand-in for an ads-internal screen state tracker (singleton d): records its updates.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ev0 {
    public static ev0 d = new ev0();
    public boolean b;
    public Object c;
    public final List<Boolean> updates = new ArrayList<>();

    public void a(boolean screenOff, Object state) {
        updates.add(screenOff);
    }
}
