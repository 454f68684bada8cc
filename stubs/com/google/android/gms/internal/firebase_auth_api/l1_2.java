// Stand-in for Firebase auth's requested-field list.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public class l1_2 {
    public final List<String> a = new ArrayList<>();
}
