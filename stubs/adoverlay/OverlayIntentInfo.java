// Stand-in for the ad SDK's overlay intent info.
package adoverlay;

public class OverlayIntentInfo {
    public boolean preferActivity;
    public Object launchTarget;
}
