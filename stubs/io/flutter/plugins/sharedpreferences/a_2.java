// Stand-in for Flutter's standard message codec (k writes a value, b reads one back).
package io.flutter.plugins.sharedpreferences;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a_2 implements gt.n_2 {
    @Override
    public ByteBuffer a(Object message) {
        // Always returns a buffer, one zero byte for a null message, where Flutter's
        // StandardMessageCodec returns null for a null message.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        k(out, message);
        return ByteBuffer.wrap(out.toByteArray());
    }

    public void k(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            out.write(3);
            putLong(out, (Integer) value, 4);
        } else if (value instanceof Long) {
            out.write(4);
            putLong(out, (Long) value, 8);
        } else if (value instanceof Double) {
            // No padding to an eight-byte boundary comes before the double here, unlike Flutter's
            // codec.
            out.write(6);
            putLong(out, Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.write(7);
            putLong(out, bytes.length, 4);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            out.write(12);
            putLong(out, ((List<?>) value).size(), 4);
            for (Object item : (List<?>) value) {
                k(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            putLong(out, ((Map<?, ?>) value).size(), 4);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                k(out, entry.getKey());
                k(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    public Object b(ByteBuffer buffer) {
        byte type = buffer.get();
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return buffer.getInt();
            case 4: return buffer.getLong();
            case 6: return buffer.getDouble();
            case 7: {
                byte[] bytes = new byte[buffer.getInt()];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case 12: {
                int size = buffer.getInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(b(buffer));
                }
                return list;
            }
            case 13: {
                int size = buffer.getInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(b(buffer), b(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static void putLong(ByteArrayOutputStream out, long value, int bytes) {
        // Writes big-endian, and every size takes four bytes; Flutter's codec uses native byte
        // order, little-endian on Android, and writes a size below 254 in one byte.
        for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) {
            out.write((int) (value >>> shift));
        }
    }
}
