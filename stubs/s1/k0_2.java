// Stand-in for DataStore's state marking the version an update started from.
package s1;

public class k0_2 extends r0 {
    public final Object a;

    public k0_2(Object a) { this.a = a; }
}
