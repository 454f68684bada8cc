// Stand-in for collection argument checks.
package lists;

public class ListChecks {
    public static int requireNonNegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
