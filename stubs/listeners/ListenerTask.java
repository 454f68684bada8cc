// Stand-in for a runnable that hands an event to a sink.
package listeners;

import events.Event;
import sinks.EventSink;

public class ListenerTask implements Runnable {
    private final int kind;
    private final EventSink sink;
    private final Event event;

    public ListenerTask(int kind, EventSink sink, Event event) {
        this.kind = kind;
        this.sink = sink;
        this.event = event;
    }

    @Override
    public void run() { sink.accept(event); }
}
