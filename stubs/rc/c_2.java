// Stand-in for a Play services callback binder: holds the request and the task source it settles.
package rc;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

public class c_2 extends Binder {
    public final int kind;
    public final a_2 request;
    public final TaskCompletionSource source;

    public c_2(int kind, a_2 request, TaskCompletionSource source) {
        this.kind = kind;
        this.request = request;
        this.source = source;
    }
}
