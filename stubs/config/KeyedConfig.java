// Stand-in for a keyed configuration map, equal by contents.
package config;

import java.util.HashMap;
import java.util.Map;

public class KeyedConfig {
    public static final KeyedConfig EMPTY = new KeyedConfig(new HashMap<>());
    public final Map<Object, Object> values;

    public KeyedConfig(Map<Object, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyedConfig && values.equals(((KeyedConfig) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
