// Stand-in for Firebase Database's compound write: a tree of pending writes by path.
package core;

import java.util.Collections;
import java.util.Map;
import snapshot.ChildKey;
import snapshot.Node;
import utilities.ImmutableTree;

public final class CompoundWrite {
    public final ImmutableTree tree;

    public CompoundWrite(ImmutableTree tree) {
        this.tree = tree;
    }

    public Node getCompleteNode(Path path) {
        ImmutableTree t = tree;
        for (int i = 0; ; i++) {
            if (t.value != null) return ((Node) t.value).getChild(new Path(path.keys.subList(i, path.keys.size()).toArray(new ChildKey[0])));
            if (i == path.keys.size() || (t = t.get(path.keys.get(i))) == null) return null;
        }
    }

    public CompoundWrite childWrite(Path path) {
        Node shadow = getCompleteNode(path);
        ImmutableTree t = shadow != null ? new ImmutableTree(shadow, Collections.emptyMap()) : tree;
        for (int i = 0; shadow == null && t != null && i < path.keys.size(); i++) t = t.get(path.keys.get(i));
        return new CompoundWrite(t != null ? t : new ImmutableTree(null, Collections.emptyMap()));
    }

    public Node apply(Node node) {
        return apply(tree, node);
    }

    /**
     * Children apply in map order with no special priority handling, unlike Firebase, which
     * applies a priority write last.
     */
    private static Node apply(ImmutableTree t, Node node) {
        if (t.value != null) return (Node) t.value;
        for (Object o : t.children) {
            Map.Entry<ChildKey, ImmutableTree> e = (Map.Entry<ChildKey, ImmutableTree>) o;
            node = node.updateImmediateChild(e.getKey(), apply(e.getValue(), node.getImmediateChild(e.getKey())));
        }
        return node;
    }
}
