// Stand-in for Firebase's class mapper: accepts values that are already plain types.
package mapping;

import java.util.List;
import java.util.Map;

public final class ClassMapper {
    public static Object toPlainTypes(Object o) {
        if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Map || o instanceof List) {
            return o;
        }
        throw new IllegalArgumentException("Not a plain type: " + o.getClass().getName());
    }
}
