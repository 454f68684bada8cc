// Stand-in for Facebook's internal app-events logger: records each logged event.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class InternalAppEventsLogger {
    public static final List<Object[]> logged = new ArrayList<>();

    public InternalAppEventsLogger(Context context) {
    }

    public void logEvent(String eventName, Bundle parameters) {
        logged.add(new Object[] {eventName, parameters});
    }
}
