// Stand-in for Play services' Task: completes once with a result or an exception, then runs its continuations.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public boolean isComplete() { return complete; }

    public boolean isSuccessful() { return complete && exception == null; }

    public Exception getException() { return exception; }

    public TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Failure surfaces as a plain RuntimeException here; Play services throws
        // RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    boolean complete(TResult value, Exception error) {
        if (complete) return false;
        result = value;
        exception = error;
        complete = true;
        for (Runnable r : pending) r.run();
        pending.clear();
        return true;
    }

    void whenDone(Runnable r) {
        if (complete) r.run(); else pending.add(r);
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        // Runs continuations on the completing thread, not on the main thread as Play services
        // does.
        whenDone(() -> {
            try {
                Task<R> inner = continuation.then(this);
                inner.whenDone(() -> next.complete(inner.result, inner.exception));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }
}
