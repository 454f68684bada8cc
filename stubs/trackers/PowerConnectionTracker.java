// Stand-in for a constraint tracker's log tag.
package trackers;

public final class PowerConnectionTracker {
    public static final String TAG = "PowerConnectionTracker";
}
