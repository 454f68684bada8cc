// Stand-in for WorkManager's SettableFuture.
package e7;

import com.google.common.util.concurrent.AbstractFuture;

public class j_2 extends AbstractFuture<Object> {
    public boolean j(Object value) { return set(value); }

    public boolean k(Throwable error) { return setException(error); }
}
