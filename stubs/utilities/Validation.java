// Stand-in for Firebase Database's write validation: no writes under .info, no forbidden key characters.
package utilities;

import java.util.Map;

public final class Validation {
    public static void validateWritablePath(core.Path path) {
        if (!path.keys.isEmpty() && path.keys.get(0).name.equals(".info")) {
            throw new IllegalArgumentException("Invalid write location: " + path);
        }
    }

    public static void validateWritableObject(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Also rejects .priority and .value keys, which Firebase Database accepts in
                // writes.
                if (String.valueOf(e.getKey()).matches(".*[.#$\\[\\]/].*")) {
                    throw new IllegalArgumentException("Invalid key: " + e.getKey());
                }
                validateWritableObject(e.getValue());
            }
        }
    }
}
