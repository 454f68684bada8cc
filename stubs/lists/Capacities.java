// Stand-in for a growable-array capacity helper: grows by half plus one, at least to the minimum.
package lists;

public class Capacities {
    public static int expand(int oldCapacity, int minCapacity) {
        if (minCapacity <= oldCapacity) return oldCapacity;
        return Math.max(oldCapacity + (oldCapacity >> 1) + 1, minCapacity);
    }
}
