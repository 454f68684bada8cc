// Stand-in for OkHttp's HTTP/2 stream.
package okhttp3.internal.http2;

public class Http2Stream {
    public final int id;

    public Http2Stream(int id) { this.id = id; }
}
