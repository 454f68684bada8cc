// Stand-in for kotlinx.coroutines' channel factory and awaitClose.
package sy;

import kotlin.jvm.functions.Function0;

public final class j_2 {
    private j_2() {}

    /**
     * Ignores onBufferOverflow, which kotlinx's Channel honours.
     */
    public static c_2 a(int capacity, Object onBufferOverflow, int mask) { return new c_2(capacity); }

    public static Object b(p_2 producer, Function0<?> block, Object cont) { return producer.awaitClose(block, cont); }
}
