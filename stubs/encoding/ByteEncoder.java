// Stand-in for the stdlib's hex writer of a long's big-endian bytes.
package encoding;

public final class ByteEncoder {
    private ByteEncoder() {}

    public static void writeHex(long value, byte[] dest, int destOffset, int startByte, int endByte) {
        String digits = "0123456789abcdef";
        for (int i = startByte; i < endByte; i++) {
            int b = (int) (value >>> (56 - 8 * i)) & 0xff;
            dest[destOffset++] = (byte) digits.charAt(b >>> 4);
            dest[destOffset++] = (byte) digits.charAt(b & 0xf);
        }
    }
}
