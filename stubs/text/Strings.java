// Stand-in for a compiler-generated string concatenation helper.
package text;

public final class Strings {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
