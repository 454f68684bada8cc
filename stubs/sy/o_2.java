// Stand-in for kotlinx.coroutines' ProducerCoroutine: runs its block at start, then closes its channel.
package sy;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class o_2 extends p_2 {
    public final CoroutineContext context;

    public o_2(CoroutineContext context, c_2 channel) {
        super(channel);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public void S(qy.c0_2 start, Object receiver, Object block) {
        ((Function2<Object, Object, Object>) block).invoke(receiver, null);
        channel.close(null);
    }
}
