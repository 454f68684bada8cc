// Stand-in for an immutable list over the first count array slots.
package lists;

public class FrozenList {
    public final int count;
    private final Object[] items;

    public FrozenList(Object[] items, int count) {
        this.items = items;
        this.count = count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public Object get(int i) {
        if (i < 0 || i >= count) throw new IndexOutOfBoundsException("index " + i + ", size " + count);
        return items[i];
    }
}
