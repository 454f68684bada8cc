// Stand-in for Play Core's update request runnables: kind 1 completes the update, kind 2 runs a request on the connection.
package playupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

public class UpdateTask implements Runnable {
    private final Object target;
    private final TaskCompletionSource source;
    private final Object argument;
    private final int kind;

    public UpdateTask(Object target, TaskCompletionSource source, TaskCompletionSource result, Object argument, int kind) {
        this.target = target;
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) argument).run();
        } else {
            ((UpdateService) target).completed.add((String) argument);
            source.setResult(null);
        }
    }
}
