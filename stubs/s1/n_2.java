// Stand-in for DataStore's onCompletion block: a collector leaves.
package s1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class n_2 implements Function2<Object, Object, Object> {
    private final z_2 store;

    public n_2(z_2 store, Continuation<?> cont) { this.store = store; }

    @Override
    public Object invoke(Object collector, Object cause) {
        store.collectors.decrementAndGet();
        return Unit.INSTANCE;
    }
}
