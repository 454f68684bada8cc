// Stand-in for an event listener notified with a code.
package events;

public interface EventListener {
    void onEvent(int code);
}
