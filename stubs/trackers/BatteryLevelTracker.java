// Stand-in for a constraint tracker's log tag.
package trackers;

public final class BatteryLevelTracker {
    public static final String TAG = "BatteryLevelTracker";
}
