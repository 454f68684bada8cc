// Stand-in for DataStore's Preferences edit(): hands the edit transform to the store.
package zi;

import kotlin.coroutines.Continuation;

public final class f0_2 {
    private f0_2() {}

    public interface Store {
        Object edit(Object transform, Continuation<Object> cont);
    }

    @SuppressWarnings("unchecked")
    public static Object u(Object dataStore, Object transform, Object cont) {
        return ((Store) dataStore).edit(transform, (Continuation<Object>) cont);
    }
}
