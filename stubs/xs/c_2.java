// Stand-in for the Flutter engine's messenger: delivers a call sent on a channel to the handler set on it.
package xs;

import gt.MethodCall;
import gt.MethodCallHandler;
import gt.MethodResult;
import java.util.HashMap;

public class c_2 implements gt.f_2 {
    public final HashMap<String, Object> handlers = new HashMap<>();

    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Plays the Dart side: with no handler on the channel the call is not implemented. */
    public void send(String channel, MethodCall call, MethodResult reply) {
        Object handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            ((MethodCallHandler) handler).onMethodCall(call, reply);
        }
    }
}
