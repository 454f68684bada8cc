// Stand-in for OkHttp's HTTP/2 connection: records pings, opened streams and peer settings.
package okhttp3.internal.http2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public class Http2Connection {
    public int pingsSent;
    public final List<Http2Stream> streams = new ArrayList<>();
    public Object peerSettings;

    public static Object n(Http2Connection connection) {
        connection.pingsSent++;
        return Unit.INSTANCE;
    }

    public static final class ReaderRunnable {
        private ReaderRunnable() {}

        public static Object d(Http2Connection connection, Http2Stream stream) {
            connection.streams.add(stream);
            return Unit.INSTANCE;
        }

        public static Object b(Http2Connection connection, kotlin.jvm.internal.Ref.ObjectRef<?> settings) {
            connection.peerSettings = settings.element;
            return Unit.INSTANCE;
        }
    }
}
