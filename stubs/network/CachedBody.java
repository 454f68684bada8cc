// Stand-in for a cached response body held in a buffer.
package network;

import okio.Buffer;

public class CachedBody {
    public final Buffer buffer;

    public CachedBody(Buffer buffer) { this.buffer = buffer; }
}
