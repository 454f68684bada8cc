// Stand-in for the identity-credential client.
package oc;

public class e_2 extends cc.f_2 {
    public e_2(d_2 service) {
        super(service);
    }
}
