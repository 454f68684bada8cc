// Stand-in for an immutable-list factory over an array prefix.
package lists;

public class FrozenLists {
    public static FrozenList wrap(Object[] items, int count) {
        return new FrozenList(items, count);
    }
}
