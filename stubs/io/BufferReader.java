// Stand-in for a reader over a buffer: reads its text.
package io;

import okio.Buffer;

public class BufferReader {
    private final Buffer buffer;

    public BufferReader(Buffer buffer) { this.buffer = buffer; }

    public String readText() { return buffer.readUtf8(); }
}
