// Stand-in for Tink's registry with its two maps.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Map;

public class k9 {
    public Map<Object, Object> a;
    public Map<Object, Object> b;
}
