// Stand-in for DataStore's store: scope, current state holder, actor; records refresh requests.
package s1;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

public class z_2 {
    public final Scope c;
    public final Holder h;
    public final Actor l = new Actor();
    public final List<Boolean> refreshes = new ArrayList<>();
    public final java.util.concurrent.atomic.AtomicInteger collectors = new java.util.concurrent.atomic.AtomicInteger();

    public z_2(CoroutineContext context, Object state, Object updates) {
        c = new Scope(context);
        h = new Holder(state, updates);
    }

    public static void f(z_2 store, boolean requireLock) { store.refreshes.add(requireLock); }

    public static final class Scope {
        private final CoroutineContext context;

        public Scope(CoroutineContext context) { this.context = context; }

        public CoroutineContext getCoroutineContext() { return context; }
    }

    public static final class Holder {
        public Object value;
        public Object b;

        public Holder(Object value, Object b) {
            this.value = value;
            this.b = b;
        }

        public Object o() { return value; }
    }

    public static final class Actor {
        public Object a;
        public Object b;
        public Object c;
        public Object d;
    }
}
