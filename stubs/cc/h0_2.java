// Stand-in for Play services' argument preconditions.
package cc;

public final class h0_2 {
    public static String f(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
