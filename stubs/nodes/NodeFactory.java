// Stand-in for Firebase Database's node factory: maps become child nodes, other values leaves.
package nodes;

import java.util.Map;
import java.util.TreeMap;
import snapshot.ChildKey;
import snapshot.Node;
import snapshot.Nodes;

public final class NodeFactory {
    public static Node fromValue(Object value, Node priority) {
        if (!(value instanceof Map)) {
            return value == null ? Nodes.EMPTY : new Nodes.Impl(value, new TreeMap<>(), priority);
        }
        TreeMap<ChildKey, Node> children = new TreeMap<>();
        // Firebase reads .priority and .value keys specially; here they stay plain children.
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            children.put(new ChildKey(String.valueOf(e.getKey())), fromValue(e.getValue(), null));
        }
        return new Nodes.Impl(null, children, priority);
    }
}
