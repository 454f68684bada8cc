// Stand-in for Play billing's ProductDetails: product id a and type b.
package cc;

public class k_2 {
    public final String a, b;

    public k_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
