// Stand-in for Firebase Database's view cache node: a node plus whether it is fully loaded.
package view;

import snapshot.ChildKey;
import snapshot.IndexedNode;

public final class CacheNode {
    public final IndexedNode indexedNode;
    private final boolean fullyInitialized;

    public CacheNode(IndexedNode indexedNode, boolean fullyInitialized) {
        this.indexedNode = indexedNode;
        this.fullyInitialized = fullyInitialized;
    }

    public boolean isCompleteForChild(ChildKey key) {
        return fullyInitialized;
    }
}
