// Stand-in for DataStore's Data state: a version and the value.
package s1;

public class d_2 extends r0 {
    public final int a;
    public final Object b;

    public d_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
