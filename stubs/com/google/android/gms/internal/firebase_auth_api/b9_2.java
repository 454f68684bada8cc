// Stand-in for Firebase auth's API client; records the user-info requests it is handed.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public class b9_2 {
    public final List<Object[]> requests = new ArrayList<>();

    public static void w(com.google.android.gms.internal.consent_sdk.c_2 request, c0_2 callback, q0_2 owner, p1 userInfo, b9_2 client) {
        client.requests.add(new Object[] {request, callback, owner, userInfo});
    }
}
