// Stand-in for kotlinx.coroutines' flow terminal operators: first() and emitAll(channel).
package ty;

import java.util.NoSuchElementException;
import kotlin.Unit;

public final class u_2 {
    private u_2() {}

    public static Object e(Object flow, Object cont) {
        Object[] first = new Object[1];
        e_2 collector = (value, c) -> {
            first[0] = value;
            throw new uy.a_2(first);
        };
        try {
            ((t_2) flow).collect(collector, cont);
        } catch (uy.a_2 abort) {
            if (abort.a == first) return first[0];
            throw abort;
        }
        throw new NoSuchElementException("Expected at least one element");
    }

    public static Object d(e_2 collector, sy.o_2 producer, boolean consume, Object cont) {
        // Drains only buffered elements, unlike kotlinx.coroutines, whose emitAll waits for more
        // until the channel closes.
        for (Object value; (value = producer.channel.poll()) != null; ) collector.emit(value, cont);
        if (consume) producer.channel.close(null);
        return Unit.INSTANCE;
    }
}
