// Stand-in for Tink's primitive registry with its two maps.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class if1 {
    public final Map<Object, Object> a = new HashMap<>();
    public final Map<Object, Object> b = new HashMap<>();
}
