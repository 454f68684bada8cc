// Stand-in for the ad SDK's user-presence tracker: starts overlay activities and records presence.
package db;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.internal.ads.le0;

public class UserPresenceTracker {
    public static le0 lastListener;
    public static Object lastInfo;
    public boolean userPresent;

    public static void launchWithListener(Context context, Intent intent, le0 listener, Object info) {
        lastListener = listener;
        lastInfo = info;
        context.startActivity(intent);
    }

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
