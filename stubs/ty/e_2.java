// Stand-in for kotlinx.coroutines' FlowCollector.
package ty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface e_2 {
    Object emit(Object value, Continuation<? super Unit> cont);

    /**
     * FlowCollector has no such overload; this one casts and forwards.
     */
    @SuppressWarnings("unchecked")
    default Object emit(Object value, Object cont) {
        return emit(value, (Continuation<? super Unit>) cont);
    }
}
