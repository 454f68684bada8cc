// Stand-in for kotlinx.coroutines' dropWhile flow.
package ng;

import kotlin.jvm.functions.Function2;
import ty.e_2;
import ty.t_2;

public class o_2 implements t_2 {
    private final t_2 upstream;
    private final Function2<Object, Object, Object> predicate;

    public o_2(int kind, t_2 upstream, Function2<Object, Object, Object> predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override
    public Object collect(e_2 collector, Object cont) {
        boolean[] dropping = {true};
        return upstream.collect((value, c) -> {
            if (dropping[0] && (Boolean) predicate.invoke(value, c)) return kotlin.Unit.INSTANCE;
            dropping[0] = false;
            return collector.emit(value, c);
        }, cont);
    }
}
