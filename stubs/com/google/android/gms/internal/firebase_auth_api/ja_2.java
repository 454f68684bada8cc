// Stand-in for Tink's primitive registry.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashMap;
import java.util.Map;

public final class ja_2 {
    public final Map<ka, ia_2> a = new HashMap<>();
    public final Map<Object, Object> b = new HashMap<>();
}
