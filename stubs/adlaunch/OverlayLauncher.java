// Stand-in for the ad SDK's overlay launcher: records each launch it is asked for.
package adlaunch;

import adoverlay.OverlayIntentInfo;
import android.content.Context;
import com.google.android.gms.internal.ads.le0;
import java.util.ArrayList;
import java.util.List;

public class OverlayLauncher {
    public static final List<Object[]> launches = new ArrayList<>();

    public static void launch(Context context, OverlayIntentInfo info, Object target, Object launchTarget, le0 listener, Object extra) {
        launches.add(new Object[] {context, info, target, launchTarget, listener, extra});
    }
}
