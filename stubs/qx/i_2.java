// Stand-in for Kotlin's Pair.
package qx;

public class i_2 {
    public final String a, b;

    public i_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
