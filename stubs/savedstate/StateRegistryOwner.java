// Stand-in for a saved-state registry owner: its lifecycle records the observers added.
package savedstate;

import java.util.ArrayList;
import java.util.List;

public class StateRegistryOwner {
    public final Lifecycle lifecycle = new Lifecycle();

    public static class Lifecycle {
        public final List<Object> observers = new ArrayList<>();

        public void addObserver(Object observer) { observers.add(observer); }
    }
}
