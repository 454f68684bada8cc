// Stand-in for the task that hands a socket event to its handler; records that it ran.
package sync;

public class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object event;
    public boolean ran;

    public DispatchTask(int kind, Object owner, Object event) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        ran = true;
    }
}
