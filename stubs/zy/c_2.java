// Stand-in for kotlinx.coroutines' Mutex: lock suspends while held; unlock hands it to the next waiter.
package zy;

import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class c_2 {
    private final ArrayDeque<Continuation<Object>> waiters = new ArrayDeque<>();
    public boolean locked;

    @SuppressWarnings("unchecked")
    public synchronized Object c(Object cont) {
        if (!locked) {
            locked = true;
            return Unit.INSTANCE;
        }
        waiters.add((Continuation<Object>) cont);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * Ignores owner and never throws; kotlinx.coroutines' unlock throws when not locked or the
     * owner differs.
     */
    public void e(Object owner) {
        Continuation<Object> next;
        synchronized (this) {
            next = waiters.poll();
            if (next == null) locked = false;
        }
        if (next != null) next.resumeWith(Unit.INSTANCE);
    }
}
