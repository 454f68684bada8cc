// Stand-in for an immutable attribute map.
package attributes;

import java.util.Map;

public class AttributeMap {
    public final Map<?, ?> data;

    public AttributeMap(Map<?, ?> data) {
        this.data = data;
    }
}
