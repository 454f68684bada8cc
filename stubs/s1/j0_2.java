// Stand-in for DataStore's update message: transform, acknowledgement, last state and caller context.
package s1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class j0_2 {
    public final Function2<Object, Object, Object> a;
    public final qy.d0_2.Deferred b;
    public final Object c;
    public final CoroutineContext d;

    public j0_2(Function2<Object, Object, Object> a, qy.d0_2.Deferred b, Object c, CoroutineContext d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
