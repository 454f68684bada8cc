// Stand-in for a constraint tracker's log tag.
package trackers;

public final class StorageLevelTracker {
    public static final String TAG = "StorageLevelTracker";
}
