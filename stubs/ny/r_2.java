// Stand-in for Kotlin's string helpers (equals, startsWith, endsWith).
package ny;

public final class r_2 {
    public static boolean i0(String s, String other) {
        return s == null ? other == null : s.equals(other);
    }

    public static boolean o0(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean h0(String s, String suffix, boolean ignoreCase) {
        return s != null && s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
