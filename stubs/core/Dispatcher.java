// Stand-in for Firebase Database's run loop: records the runnables posted to it.
package core;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {
    public final List<Runnable> posted = new ArrayList<>();

    public void post(Runnable r) {
        posted.add(r);
    }
}
