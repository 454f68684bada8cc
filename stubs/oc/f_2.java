// Stand-in for the identity-credential callback binder: holds the task source it settles.
package oc;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

public class f_2 extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public f_2(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
