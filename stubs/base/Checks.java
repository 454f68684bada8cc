// Stand-in for the media library's assertion helpers.
package base;

import java.util.Locale;

public class Checks {
    public static String toUpperCase(String s) {
        return s == null ? null : s.toUpperCase(Locale.US);
    }

    public static void checkState(boolean cond) {
        if (!cond) throw new IllegalStateException();
    }
}
