// Stand-in for a list-of-three builder.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListBuilder {
    public static List<Object> of(Object a, Object b, Object c) {
        return new ArrayList<>(Arrays.asList(a, b, c));
    }
}
