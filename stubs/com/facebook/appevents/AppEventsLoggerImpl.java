// Stand-in for Facebook's app-events logger internals: records the install referrer handed to it.
package com.facebook.appevents;

public final class AppEventsLoggerImpl {
    public static String installReferrer;

    public static void a(String referrer) {
        installReferrer = referrer;
    }
}
