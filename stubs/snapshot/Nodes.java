// Stand-in for Firebase Database's node implementations: an immutable leaf-or-children node.
package snapshot;

import java.util.Iterator;
import java.util.Objects;
import java.util.TreeMap;

public final class Nodes {
    public static final Node EMPTY = new Impl(null, new TreeMap<>(), null);

    public static final class Impl implements Node {
        private final Object value;
        private final TreeMap<ChildKey, Node> children;
        private final Node priority;

        public Impl(Object value, TreeMap<ChildKey, Node> children, Node priority) {
            this.value = value;
            this.children = children;
            this.priority = priority;
        }

        @Override
        public boolean isLeafNode() {
            return value != null;
        }

        /**
         * A ".priority" key is kept here as an ordinary child, while Firebase's
         * updateImmediateChild and getImmediateChild map that key to the node's priority.
         */
        @Override
        public Node updateImmediateChild(ChildKey key, Node child) {
            TreeMap<ChildKey, Node> copy = new TreeMap<>(value != null ? new TreeMap<>() : children);
            if (child == null || EMPTY.equals(child)) copy.remove(key); else copy.put(key, child);
            return new Impl(null, copy, priority);
        }

        @Override
        public Node getImmediateChild(ChildKey key) {
            return children.getOrDefault(key, EMPTY);
        }

        @Override
        public Node getChild(core.Path path) {
            Node n = this;
            for (ChildKey k : path.keys) n = n.getImmediateChild(k);
            return n;
        }

        @Override
        public Iterator<NamedNode> iterator() {
            return children.entrySet().stream().map(e -> new NamedNode(e.getKey(), e.getValue())).iterator();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Impl && Objects.equals(value, ((Impl) o).value) && children.equals(((Impl) o).children)
                    && Objects.equals(priority, ((Impl) o).priority);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value, children, priority);
        }

        @Override
        public String toString() {
            return value != null ? String.valueOf(value) : children.toString();
        }
    }
}
