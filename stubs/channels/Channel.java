// Stand-in for Flutter's method channel: registers its handler on the bus under its name.
package channels;

import engine.MessageBus;
import handlers.CallHandler;

public class Channel {
    private final MessageBus bus;
    private final String name;

    public Channel(MessageBus bus, String name, CallCodec codec, Object taskQueue) {
        this.bus = bus;
        this.name = name;
    }

    public void setHandler(CallHandler handler) {
        bus.handlers.put(name, handler);
    }
}
