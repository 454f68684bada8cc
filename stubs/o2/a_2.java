// Stand-in for kotlinx.coroutines' onCompletion flow: runs its action after the upstream ends, with the failure if any.
package o2;

import kotlin.jvm.functions.Function2;
import ty.e_2;
import ty.t_2;

public class a_2 implements t_2 {
    private final t_2 upstream;
    private final Function2<Object, Object, Object> action;

    public a_2(int kind, t_2 upstream, Function2<Object, Object, Object> action) {
        this.upstream = upstream;
        this.action = action;
    }

    @Override
    public Object collect(e_2 collector, Object cont) {
        Object result;
        try {
            result = upstream.collect(collector, cont);
        } catch (RuntimeException e) {
            action.invoke(collector, e);
            throw e;
        }
        action.invoke(collector, null);
        return result;
    }

    public Object r(e_2 collector, Object cont) { return collect(collector, cont); }
}
