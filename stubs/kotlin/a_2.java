// Stand-in for Kotlin's Result.throwOnFailure.
package kotlin;

public final class a_2 {
    private a_2() {}

    public static void b(Object value) {
        if (value instanceof Result.Failure) throw sneaky(((Result.Failure) value).exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
