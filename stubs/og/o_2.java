// Stand-in for Firebase's OptionalProvider: pending handler a, provider b (d until provided).
package og;

public class o_2 {
    public static final hi.b_2<?> d = () -> null;
    public Handler a;
    public hi.b_2<?> b = d;

    public o_2(Handler a) {
        this.a = a;
    }

    public interface Handler {
        void f(hi.b_2<?> provider);
    }
}
