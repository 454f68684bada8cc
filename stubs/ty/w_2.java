// Stand-in for kotlinx.coroutines' ThrowingCollector: a collector that holds the failure to rethrow.
package ty;

import kotlin.coroutines.Continuation;

public class w_2 implements e_2 {
    public final Throwable a;

    public w_2(Throwable a) { this.a = a; }

    @Override
    public Object emit(Object value, Continuation cont) {
        throw a instanceof RuntimeException ? (RuntimeException) a : new IllegalStateException(a);
    }
}
