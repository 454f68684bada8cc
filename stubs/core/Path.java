// Stand-in for Firebase Database's path: a list of child keys.
package core;

import java.util.ArrayList;
import java.util.List;
import snapshot.ChildKey;

public final class Path {
    public final List<ChildKey> keys;

    public Path(ChildKey... keys) {
        this.keys = List.of(keys);
    }

    public Path child(ChildKey key) {
        return append(new Path(key));
    }

    public Path append(Path other) {
        List<ChildKey> all = new ArrayList<>(keys);
        all.addAll(other.keys);
        return new Path(all.toArray(new ChildKey[0]));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && keys.equals(((Path) o).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    /**
     * Prints the key list, whereas Firebase's Path prints slash-joined keys such as /a/b.
     */
    @Override
    public String toString() {
        return keys.toString();
    }
}
