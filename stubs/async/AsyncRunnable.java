// Stand-in for a Firebase host-API call run on the pool: answers its callback (3rd for kind 17, else 4th) with the argument before it.
package async;

import api.ResultCallback;

public class AsyncRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public AsyncRunnable(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((ResultCallback) c).success(b);
        } else {
            ((ResultCallback) d).success(c);
        }
    }
}
