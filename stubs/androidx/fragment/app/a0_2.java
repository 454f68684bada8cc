// Stand-in for Kotlin's no-when-branch-matched error.
package androidx.fragment.app;

public class a0_2 extends RuntimeException {
    public a0_2(byte ignored, int kind) {
        super("No when branch matched (" + kind + ")");
    }
}
