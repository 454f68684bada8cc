// Stand-in for Firebase's component container: the components registered under each class.
package components;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ComponentContainer {
    public final Map<Class<?>, Set<Object>> components = new HashMap<>();

    public Set<Object> getAll(ComponentFactory key) {
        Set<Object> found = components.get(key.type);
        return found == null ? new HashSet<>() : found;
    }
}
