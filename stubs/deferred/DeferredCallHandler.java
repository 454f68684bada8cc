// Stand-in for Flutter's deferred-components call handler: records the calls delivered to it.
package deferred;

import engine.EngineMessenger;
import java.util.ArrayList;
import java.util.List;

public class DeferredCallHandler implements EngineMessenger.Handler {
    public final Object owner;
    public final List<Object> calls = new ArrayList<>();

    public DeferredCallHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object onMessage(Object message) {
        calls.add(message);
        return null;
    }
}
