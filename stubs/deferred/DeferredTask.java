// Stand-in for a measurement task posted to the scheduler: an owner and a task code.
package deferred;

public class DeferredTask implements Runnable {
    public final Object owner;
    public final int code;

    public DeferredTask(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
