// Stand-in for Firebase Database's utilities: assertions and (task, completion source) pairs.
package utilities;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class Utilities {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static Pair newTaskPair() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        return new Pair(source.getTask(), source);
    }
}
