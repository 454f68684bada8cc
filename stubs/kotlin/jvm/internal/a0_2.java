// Stand-in for Kotlin's array iterator factory.
package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.Iterator;

public final class a0_2 {
    private a0_2() {}

    public static Iterator<Object> a(Object[] array) { return Arrays.asList(array).iterator(); }
}
