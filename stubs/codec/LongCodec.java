// Stand-in for Pigeon's result wrapper: a one-element reply list.
package codec;

import java.util.ArrayList;
import java.util.List;

public final class LongCodec {
    public static List<Object> wrap(long value) {
        List<Object> list = new ArrayList<>();
        list.add(value);
        return list;
    }
}
