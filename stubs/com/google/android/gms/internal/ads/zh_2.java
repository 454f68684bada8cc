// Stand-in for an ads-internal trigger: records the codes it gets.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zh_2 {
    public final List<Integer> codes = new ArrayList<>();

    public void d(int code) {
        codes.add(code);
    }
}
