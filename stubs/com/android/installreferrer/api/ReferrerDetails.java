// Stand-in for the Play install-referrer details (the referrer bundle).
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {
    public final Bundle a;

    public ReferrerDetails(Bundle bundle) {
        a = bundle;
    }

    public Bundle getBundle() {
        return a;
    }
}
