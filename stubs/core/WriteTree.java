// Stand-in for Firebase Database's write tree: the pending user writes.
package core;

public final class WriteTree {
    public final CompoundWrite writes;

    public WriteTree(CompoundWrite writes) {
        this.writes = writes;
    }
}
