// Stand-in for kotlinx.coroutines' builders (withContext, launch, CompletableDeferred), run on the calling thread.
package qy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class d0_2 {
    private d0_2() {}

    @SuppressWarnings("unchecked")
    public static Object E(Object context, Object block, Object cont) {
        // withContext would dispatch block to the context; this runs it inline.
        return ((Function2<Object, Object, Object>) block).invoke(context, cont);
    }

    public static Deferred a() { return new Deferred(); }

    @SuppressWarnings("unchecked")
    public static Object v(b0_2 scope, CoroutineContext context, Object block, int mask) {
        // Returns block's result, not launch's Job.
        return ((Function2<Object, Object, Object>) block).invoke(scope, null);
    }

    public static CoroutineContext w(b0_2 scope, CoroutineContext context) {
        return scope == null ? context : scope.getCoroutineContext().plus(context);
    }

    public static class Deferred {
        private boolean done;
        private Object value;
        /**
         * One waiter only; CompletableDeferred resumes all.
         */
        private Continuation<Object> waiter;

        public synchronized void complete(Object value) {
            this.value = value;
            done = true;
            if (waiter != null) waiter.resumeWith(value);
        }

        @SuppressWarnings("unchecked")
        public synchronized Object await(Object cont) {
            if (done) return value;
            waiter = (Continuation<Object>) cont;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }
}
