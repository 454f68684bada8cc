// Stand-in for PhonePe's transaction result (response text, cancelled flag).
package wz;

public class c_2 {
    public final String a;
    public final Boolean b;

    public c_2(String a, Boolean b) {
        this.a = a;
        this.b = b;
    }
}
