// Stand-in for the awaitClose block that unregisters the window-layout listener.
package n6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class j_2 implements Function0<Unit> {
    private final b_2 tracker;
    private final i_2 listener;

    public j_2(b_2 tracker, i_2 listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        ((o6.a_2) tracker.b).c(listener);
        return Unit.INSTANCE;
    }
}
