// Stand-in for two suspend blocks: kind 8 drains the DataStore actor's queue, kind 9 runs a channel flow into its producer.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class tx0 implements Function2<Object, Object, Object> {
    private final Object a;
    private final int kind;

    public tx0(Object a, Continuation<?> cont, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object cont) {
        if (kind == 9) return ((uy.b_2) a).collectTo((sy.o_2) scope, cont);
        s1.z_2.Actor actor = (s1.z_2.Actor) a;
        AtomicInteger pending = (AtomicInteger) ((kd.d2_2) actor.d).b;
        Object result;
        do {
            result = ((Function2<Object, Object, Object>) actor.b).invoke(((sy.c_2) actor.c).poll(), cont);
        } while (pending.decrementAndGet() != 0);
        return result;
    }
}
