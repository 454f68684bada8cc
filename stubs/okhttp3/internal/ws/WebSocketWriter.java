// Stand-in for OkHttp's web socket frame writer.
package okhttp3.internal.ws;

public class WebSocketWriter {
    public boolean closed;
}
