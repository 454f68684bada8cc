// Stand-in for DataStore's store: scope, current state holder, update actor; records refresh requests.
package s1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public class z_2 {
    public final Scope c;
    public final Holder h;
    public final Actor l;
    public final List<Boolean> refreshes = new ArrayList<>();
    public final java.util.concurrent.atomic.AtomicInteger collectors = new java.util.concurrent.atomic.AtomicInteger();

    public z_2(CoroutineContext context, Object state, Object updates) {
        c = new Scope(context);
        h = new Holder(state, updates);
        l = new Actor(c, this::update, new sy.c_2(Integer.MAX_VALUE), new kd.d2_2(new AtomicInteger(), 0));
    }

    // The actor's consumer: applies the message's transform to the current data, holds the result as the next version and completes the ack with it.
    private Object update(Object message, Object cont) {
        j0_2 update = (j0_2) message;
        d_2 current = (d_2) h.o();
        Object value = update.a.invoke(current.b, cont);
        h.value = new d_2(current.a + 1, value);
        update.b.complete(value);
        return Unit.INSTANCE;
    }

    public static void f(z_2 store, boolean requireLock) { store.refreshes.add(requireLock); }

    public static final class Scope implements qy.b0_2 {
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

    // The update actor: scope, consumer, unlimited message channel and pending-message counter.
    public static final class Actor {
        public final Object a;
        public final Object b;
        public final Object c;
        public final Object d;

        public Actor(Object a, kotlin.jvm.functions.Function2<Object, Object, Object> b, Object c, Object d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
