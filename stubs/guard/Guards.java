// Stand-in for a precondition helper.
package guard;

import java.util.Objects;

public class Guards {
    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
