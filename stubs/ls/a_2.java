// Stand-in for DataStore's takeWhile predicate: states other than Final.
package ls;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class a_2 implements Function2<Object, Object, Object> {
    public a_2(int kind, Continuation<?> cont) {}

    @Override
    public Object invoke(Object state, Object cont) { return !(state instanceof s1.i0_2); }
}
