// Stand-in for DataStore's Final state.
package s1;

public class i0_2 extends r0 {
    public final Throwable a;

    public i0_2(Throwable a) { this.a = a; }
}
