// Stand-in for Kotlin's listOf of two values.
package rx;

import java.util.Arrays;

public final class m {
    public static Object C0(Object a, Object b) {
        return Arrays.asList(a, b);
    }
}
