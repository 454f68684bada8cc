// Stand-in for a registrar holding the registrables and the shared cache.
package registrar;

import java.util.Set;

public class ComponentRegistrar {
    public final Set<Object> registrables;
    public final ComponentCache cache;

    public ComponentRegistrar(Set<Object> registrables, ComponentCache cache) {
        this.registrables = registrables;
        this.cache = cache;
    }
}
