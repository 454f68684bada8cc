// Stand-in for PhonePe's object registry: one instance per class, made on first request.
package px;

import java.util.concurrent.ConcurrentHashMap;

public final class h_2 {
    private static final h_2 INSTANCE = new h_2();
    private final ConcurrentHashMap<Class<?>, Object> objects = new ConcurrentHashMap<>();

    public static h_2 b() {
        return INSTANCE;
    }

    public Object d(Class<?> type) {
        return objects.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
