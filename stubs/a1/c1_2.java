// Stand-in for AndroidX's ViewCompat (its per-view state map).
package a1;

import java.util.WeakHashMap;

public final class c1_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
}
