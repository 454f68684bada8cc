// Stand-in for Firebase instance id: records each sync request.
package com.google.firebase.iid;

import com.google.android.gms.internal.ads.lz;
import java.util.ArrayList;
import java.util.List;

public class FirebaseInstanceId {
    public static Object j;
    public static final List<lz> syncs = new ArrayList<>();

    public static void e(lz owner, long delay) {
        syncs.add(owner);
    }
}
