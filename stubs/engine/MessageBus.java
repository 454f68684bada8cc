// Stand-in for the Flutter engine's binary messenger: handlers by channel name.
package engine;

import java.util.HashMap;
import java.util.Map;

public class MessageBus {
    public final Map<String, Object> handlers = new HashMap<>();
}
