// Stand-in for a Play services client.
package rc;

public class d_2 extends cc.f_2 {
    public d_2(q_2 service) {
        super(service);
    }
}
