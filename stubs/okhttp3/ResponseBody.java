// Stand-in for OkHttp's ResponseBody: text read once, then closed.
package okhttp3;

import java.io.Closeable;

public class ResponseBody implements Closeable {
    private final String text;
    private boolean closed;

    public ResponseBody(String text) { this.text = text; }

    public String string() {
        if (closed) throw new IllegalStateException("closed");
        closed = true;
        return text;
    }

    public boolean isClosed() { return closed; }

    @Override
    public void close() { closed = true; }
}
