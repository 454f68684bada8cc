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

    /** Plays the Dart side of a message channel: a handler set on it answers; with none the reply is null, as in Flutter. */
    @Override
    public void post(String channel, Object message, java.util.function.Consumer<Object> reply) {
        Object handler = handlers.get(channel);
        if (handler instanceof gt.f_2) {
            ((gt.f_2) handler).post(channel, message, reply);
        } else {
            reply.accept(null);
        }
    }
}
