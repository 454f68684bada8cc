// Stand-in for Play billing's client wrapper: its service client b.
package k;

public class q_2 {
    public final Object b;

    public q_2(Object b) {
        this.b = b;
    }
}
