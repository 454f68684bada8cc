// Stand-in for an event channel: an executor and the events delivered to it.
package channels;

import events.Event;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventChannel {
    private final Executor executor;
    public final List<Event> delivered = new ArrayList<>();

    public EventChannel(Executor executor) { this.executor = executor; }

    public Executor executor() { return executor; }

    public void deliver(Event event) { delivered.add(event); }
}
