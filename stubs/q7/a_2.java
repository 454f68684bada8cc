// Stand-in for the geocoding plugin's FlutterError (code, message, details).
package q7;

public class a_2 extends RuntimeException {
    public final String a;
    public final Object c;

    public a_2(String a, String message, Object c) {
        super(message);
        this.a = a;
        this.c = c;
    }
}
