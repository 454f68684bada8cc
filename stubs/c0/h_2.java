// Stand-in for a settable future (n = set, o = setException).
package c0;

import com.google.common.util.concurrent.AbstractFuture;

public class h_2 extends AbstractFuture<Object> {
    public boolean n(Object value) {
        return set(value);
    }

    public boolean o(Throwable error) {
        return setException(error);
    }
}
