// Stand-in for the shared component cache.
package registrar;

import java.util.Set;

public class ComponentCache {
    public static ComponentCache instance;
    public Set<Object> entries;
}
