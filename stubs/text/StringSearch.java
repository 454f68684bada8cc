// Stand-in for a substring search helper.
package text;

import java.util.Locale;

public final class StringSearch {
    public static boolean contains(String s, String needle, boolean ignoreCase) {
        return ignoreCase ? s.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT)) : s.contains(needle);
    }
}
