// Stand-in for a WorkManager-style constraint tracker: kind 0 power, 1 battery, other storage.
package trackers;

public class BatteryStateTracker {
    public final int kind;
    public Boolean state;

    public BatteryStateTracker(int kind) {
        this.kind = kind;
    }

    public void setState(boolean s) {
        state = s;
    }
}
