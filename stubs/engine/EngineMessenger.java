// Stand-in for the Flutter engine's binary messenger: delivers a message to the handler set on its channel.
package engine;

import java.util.HashMap;
import java.util.Map;

public class EngineMessenger {
    public interface Handler {
        Object onMessage(Object message);
    }

    public final Map<String, Handler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, Handler handler) {
        handlers.put(channel, handler);
    }

    public Object send(String channel, Object message) {
        Handler handler = handlers.get(channel);
        return handler == null ? null : handler.onMessage(message);
    }
}
