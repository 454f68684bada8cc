// Stand-in for a runnable that carries a broadcast's receiver and context to an executor.
package runnables;

import android.content.Context;

public class DelayedExecution implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Context context;

    public DelayedExecution(int kind, Object receiver, Context context) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
