// Stand-in for Firebase Database's snapshot node: a leaf value or named children.
package snapshot;

public interface Node extends Iterable<NamedNode> {
    boolean isLeafNode();

    Node updateImmediateChild(ChildKey key, Node child);

    Node getImmediateChild(ChildKey key);

    Node getChild(core.Path path);
}
