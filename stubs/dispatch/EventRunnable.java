// Stand-in for a runnable that notifies a listener with its code.
package dispatch;

import events.EventListener;

public class EventRunnable implements Runnable {
    private final EventListener listener;
    private final int code;

    public EventRunnable(EventListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() { listener.onEvent(code); }
}
