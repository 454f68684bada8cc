// Stand-in for an event handed to channels and sinks.
package events;

public class Event {
    public final Object payload;

    public Event(Object payload) { this.payload = payload; }
}
