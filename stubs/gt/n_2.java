// Stand-in for Flutter's message codec.
package gt;

import java.nio.ByteBuffer;

public interface n_2 {
    ByteBuffer a(Object message);
}
