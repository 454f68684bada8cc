// Stand-in for Firebase Database's queued write runnable: records the write and completes its task.
package runnables;

import com.google.android.gms.tasks.TaskCompletionSource;
import snapshot.Node;
import utilities.Pair;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Node node;
    private final Pair pair;

    public DispatchRunnable(int kind, Object owner, Node node, Pair pair) {
        this.kind = kind;
        this.owner = owner;
        this.node = node;
        this.pair = pair;
    }

    @Override
    public void run() {
        ((TaskCompletionSource<Object>) pair.second).setResult(null);
    }
}
