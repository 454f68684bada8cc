// Stand-in for Firestore's internal assertions.
package asserts;

public final class Assert {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
