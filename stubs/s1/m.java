// Stand-in for DataStore's store blocks: kind 0 counts a new collector, kind 2 reads the current state.
package s1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class m implements Function2<Object, Object, Object> {
    private final z_2 store;
    private final int kind;

    public m(z_2 store, Continuation<?> cont, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object cont) {
        if (kind == 2) return store.h.o();
        store.collectors.incrementAndGet();
        return Unit.INSTANCE;
    }
}
