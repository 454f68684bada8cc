// Stand-in for a holder that hands out its registered callback.
package n1;

public class b_2 {
    private final Callback callback;

    public b_2(Callback callback) {
        this.callback = callback;
    }

    public Callback e() {
        return callback;
    }

    public interface Callback {
        void d(Object outcome);

        void onResult(e1.m result);
    }
}
