// Stand-in for Firebase Database's immutable tree: a value plus children by key.
package utilities;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import snapshot.ChildKey;

public final class ImmutableTree {
    public final Object value;
    private final TreeMap<ChildKey, ImmutableTree> map;
    public final Set children;

    public ImmutableTree(Object value, Map<ChildKey, ImmutableTree> children) {
        this.value = value;
        map = new TreeMap<>(children);
        this.children = map.entrySet();
    }

    public ImmutableTree get(ChildKey key) {
        return map.get(key);
    }

    public boolean isEmpty() {
        return value == null && map.isEmpty();
    }
}
