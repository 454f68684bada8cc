// Stand-in for Flutter's binary reply.
package xs;

import java.nio.ByteBuffer;

public interface h_2 {
    void a(ByteBuffer reply);
}
