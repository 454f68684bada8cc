// Stand-in for a battery plug-state update runnable: records the last state it delivered.
package battery;

public class BatteryRunnable implements Runnable {
    public static BatteryRunnable lastRun;
    public final Object owner;
    public final boolean unplugged;
    public final int kind;

    public BatteryRunnable(Object owner, boolean unplugged, int kind) {
        this.owner = owner;
        this.unplugged = unplugged;
        this.kind = kind;
    }

    @Override
    public void run() {
        lastRun = this;
    }
}
