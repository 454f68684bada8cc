// Stand-in for Cashfree's verification callback holding its sheet.
package p8;

public class n_2 {
    public final q_2 b;

    public n_2(q_2 b) {
        this.b = b;
    }
}
