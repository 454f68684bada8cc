// Stand-in for kotlinx.coroutines' ChannelFlow: context, capacity and overflow policy.
package uy;

import kotlin.coroutines.CoroutineContext;

public abstract class b_2 {
    public final CoroutineContext a;
    public final int b;
    public final Object c;

    public b_2(CoroutineContext a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public abstract Object collectTo(sy.o_2 scope, Object cont);
}
