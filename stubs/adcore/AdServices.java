// Stand-in for the ad SDK's service registry.
package adcore;

import adlaunch.OverlayLauncher;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public Object presenceTracker;
}
