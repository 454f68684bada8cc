// Stand-in for an ads SDK loader listener; records what it is handed.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ns0 {
    public final List<ks0> got = new ArrayList<>();

    public void a(ks0 state) {
        got.add(state);
    }
}
