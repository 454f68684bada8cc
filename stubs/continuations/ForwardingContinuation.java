// Stand-in for a task continuation that forwards the finished task as it is.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ForwardingContinuation implements Continuation<Object, Task<Object>> {
    public final Object owner;
    public final int kind;

    public ForwardingContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
