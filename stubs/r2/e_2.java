// Stand-in for Firebase's utilities: hard assertions, path-to-string, shared AudioManager.
package r2;

import android.media.AudioManager;
import java.util.List;

public final class e_2 {
    private e_2() {}

    public static AudioManager a;

    public static void v(String message, boolean condition) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }

    public static Object y(List<?> path) {
        if (path.isEmpty()) return "/";
        StringBuilder sb = new StringBuilder();
        for (Object segment : path) {
            if (sb.length() > 0) sb.append('/');
            sb.append(segment);
        }
        return sb.toString();
    }
}
