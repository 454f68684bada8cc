// Stand-in for Flutter's method channel under its plain name (same channel as r_2).
package gt;

public class MethodChannel extends r_2 {
    public MethodChannel(xs.c_2 messenger, String name) {
        super(messenger, name, x_2.b, null);
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        b(handler);
    }
}
