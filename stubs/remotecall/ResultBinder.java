// Stand-in for the binder through which the remote side completes the call's task.
package remotecall;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultBinder extends android.os.Binder {
    public final ApiOwner owner;
    public final TaskCompletionSource<?> taskSource;
    public final int kind;

    public ResultBinder(ApiOwner owner, TaskCompletionSource<?> taskSource, int kind) {
        this.owner = owner;
        this.taskSource = taskSource;
        this.kind = kind;
    }
}
