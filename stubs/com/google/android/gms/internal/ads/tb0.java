// Stand-in for the ad web view; its bridge b records the messages sent to the page.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class tb0 {
    public final Bridge b = new Bridge();

    public static class Bridge {
        public final List<Map<?, ?>> sent = new ArrayList<>();

        public void d(Map<?, ?> message) {
            sent.add(message);
        }
    }
}
