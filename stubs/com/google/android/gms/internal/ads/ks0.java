// Stand-in for an ads SDK loader state; records the calls it gets.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ks0 {
    public final List<Object> calls = new ArrayList<>();

    public void e(Throwable error) {
        calls.add("e");
        calls.add(error);
    }

    public void a(boolean flag) {
        calls.add("a");
        calls.add(flag);
    }
}
