// Stand-in for Firebase's immutable sorted map: every change returns a new map.
package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class ImmutableSortedMap<K, V> {
    private final TreeMap<K, V> map;

    public ImmutableSortedMap(Map<K, V> entries) {
        // Keys sort by their natural order here, while the real map sorts by a comparator it is
        // given.
        map = new TreeMap<>(entries);
    }

    public Iterator<Map.Entry<K, V>> iteratorFrom(K key) {
        return map.tailMap(key, true).entrySet().iterator();
    }

    public V get(Object key) {
        return map.get(key);
    }

    public ImmutableSortedMap<K, V> insert(K key, V value) {
        ImmutableSortedMap<K, V> copy = new ImmutableSortedMap<>(map);
        copy.map.put(key, value);
        return copy;
    }

    public ImmutableSortedMap<K, V> remove(K key) {
        ImmutableSortedMap<K, V> copy = new ImmutableSortedMap<>(map);
        copy.map.remove(key);
        return copy;
    }
}
