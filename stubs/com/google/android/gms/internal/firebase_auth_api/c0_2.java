// Stand-in for Firebase auth's result callback; records what it receives.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public class c0_2 {
    public int successes;
    public Status failure;

    public void zza() {
        successes++;
    }

    public void b(Status status) {
        failure = status;
    }
}
