// Stand-in for kotlinx.coroutines' ProducerScope: a channel; closing it runs the awaitClose block and resumes its waiter.
package sy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public class p_2 {
    public final c_2 channel;
    private Function0<?> onClose;
    private Continuation<Object> waiter;
    private boolean closed;

    public p_2(c_2 channel) { this.channel = channel; }

    @SuppressWarnings("unchecked")
    Object awaitClose(Function0<?> block, Object cont) {
        if (closed) {
            block.invoke();
            return Unit.INSTANCE;
        }
        onClose = block;
        waiter = (Continuation<Object>) cont;
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * kotlinx's awaitClose also runs its block on cancellation, but here only close runs it.
     */
    public void close() {
        closed = true;
        channel.close(null);
        if (onClose != null) {
            onClose.invoke();
            waiter.resumeWith(Unit.INSTANCE);
        }
    }
}
