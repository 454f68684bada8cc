// Stand-in for Firebase Database's child key: a name, ordered by name.
package snapshot;

public final class ChildKey implements Comparable<ChildKey> {
    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    /**
     * Orders by plain string, while Firebase's ChildKey sorts integer names first, in numeric
     * order.
     */
    @Override
    public int compareTo(ChildKey o) {
        return name.compareTo(o.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && name.equals(((ChildKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
