// Stand-in for the Play install-referrer service: answers with the response code and details the host (or a test) gave it.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static int responseCode = InstallReferrerResponse.SERVICE_UNAVAILABLE;
    public static ReferrerDetails details;
    public final Context context;
    public boolean closed;

    public InstallReferrerClient(Context context) {
        this.context = context;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(responseCode);
    }

    public ReferrerDetails fetchDetails() {
        return details;
    }

    public void close() {
        closed = true;
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }
}
