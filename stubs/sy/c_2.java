// Stand-in for a kotlinx.coroutines Channel: a queue with a capacity that can be closed.
package sy;

import java.util.ArrayDeque;
import kotlin.Unit;

public class c_2 {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private final int capacity;
    private boolean closed;
    private Throwable cause;

    public c_2(int capacity) { this.capacity = capacity; }

    public synchronized Object d(Object element) {
        if (closed) return new h_2(cause);
        // Here capacity 0 holds one element and negative capacities never fill, unlike kotlinx.
        if (capacity >= 0 && queue.size() >= Math.max(capacity, 1)) return new i_2();
        queue.add(element);
        return Unit.INSTANCE;
    }

    public synchronized Object poll() { return queue.poll(); }

    public synchronized void close(Throwable cause) {
        closed = true;
        this.cause = cause;
    }
}
