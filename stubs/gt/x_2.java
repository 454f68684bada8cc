// Stand-in for Flutter's standard method codec (its shared instance).
package gt;

public class x_2 {
    public static final x_2 b = new x_2();
}
