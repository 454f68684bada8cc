// Stand-in for kotlinx.coroutines' onStart flow: runs its action, then the upstream flow.
package pu;

import kotlin.jvm.functions.Function2;
import ty.e_2;
import ty.t_2;

public class m implements t_2 {
    private final Function2<Object, Object, Object> action;
    private final t_2 upstream;

    public m(s1.m action, t_2 upstream) {
        this.action = action;
        this.upstream = upstream;
    }

    @Override
    public Object collect(e_2 collector, Object cont) {
        action.invoke(collector, cont);
        return upstream.collect(collector, cont);
    }
}
