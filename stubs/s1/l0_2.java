// Stand-in for DataStore's ReadException state: the failure of the last read.
package s1;

public class l0_2 extends r0 {
    public final Throwable b;

    public l0_2(Throwable b) { this.b = b; }
}
