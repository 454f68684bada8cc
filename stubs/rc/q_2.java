// Stand-in for a Play services service proxy.
package rc;

public class q_2 extends ad.a_2 {
    public q_2(String descriptor) {
        super(descriptor);
    }
}
