// Stand-in for the window-info tracker: holds its backend.
package n6;

public class b_2 {
    public final Object b;

    public b_2(Object b) { this.b = b; }
}
