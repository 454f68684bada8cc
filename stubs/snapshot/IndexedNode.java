// Stand-in for Firebase Database's indexed node wrapper.
package snapshot;

public final class IndexedNode {
    public final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }
}
