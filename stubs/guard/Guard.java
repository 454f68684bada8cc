// Stand-in for a null-check helper.
package guard;

public final class Guard {
    public static <T> T requireNonNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
        return value;
    }
}
