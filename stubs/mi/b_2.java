// Stand-in for a message wrapper carrying its payload a.
package mi;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
