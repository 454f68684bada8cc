// Stand-in for the stdlib's byte-array-to-String decoder (UTF-8).
package strings;

import java.nio.charset.StandardCharsets;

public final class StringCodec {
    private StringCodec() {}

    public static String decode(byte[] bytes) { return new String(bytes, StandardCharsets.UTF_8); }
}
