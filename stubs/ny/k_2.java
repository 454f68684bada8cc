// Stand-in for Kotlin's string helpers (isBlank, contains).
package ny;

public final class k_2 {
    public static boolean B0(CharSequence s) {
        return s.toString().isBlank();
    }

    public static boolean s0(String s, String other, boolean ignoreCase) {
        return ignoreCase ? s.toLowerCase().contains(other.toLowerCase()) : s.contains(other);
    }
}
