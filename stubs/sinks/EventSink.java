// Stand-in for an event sink: an executor and the events accepted by it.
package sinks;

import events.Event;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventSink {
    private final Executor executor;
    public final List<Event> accepted = new ArrayList<>();

    public EventSink(Executor executor) { this.executor = executor; }

    public Executor executor() { return executor; }

    public void accept(Event event) { accepted.add(event); }
}
