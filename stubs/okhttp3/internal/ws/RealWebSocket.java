// Stand-in for OkHttp's RealWebSocket: sends pings, closes writers and boxed resources.
package okhttp3.internal.ws;

import java.io.Closeable;
import java.io.IOException;
import kotlin.Unit;

public class RealWebSocket {
    public int sentPings;

    public static Object b(RealWebSocket socket) {
        socket.sentPings++;
        return Unit.INSTANCE;
    }

    public static Object a(WebSocketWriter writer) {
        writer.closed = true;
        return Unit.INSTANCE;
    }

    public static Object c(kotlin.jvm.internal.Ref.ObjectRef<?> box) {
        if (box.element instanceof Closeable) {
            try {
                ((Closeable) box.element).close();
            } catch (IOException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
