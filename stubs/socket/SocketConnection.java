// Stand-in for a WebSocket connection: records the frames sent on it.
package socket;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SocketConnection {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public Object handler;
    public final List<byte[]> frames = new ArrayList<>();

    /**
     * Only keeps each frame, opcode byte first; nothing is written to a network socket.
     */
    public void sendFrame(byte opcode, byte[] payload) {
        byte[] frame = new byte[payload.length + 1];
        frame[0] = opcode;
        System.arraycopy(payload, 0, frame, 1, payload.length);
        frames.add(frame);
    }
}
