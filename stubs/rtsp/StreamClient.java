// Stand-in for the RTSP client; records the seeks it is asked for.
package rtsp;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class StreamClient {
    public final SessionListener listener;
    public final Uri uri;
    public boolean started;
    public int state;
    public boolean pauseRequested;
    public long pendingSeekUs = -9223372036854775807L;
    public final List<Long> seeks = new ArrayList<>();

    public StreamClient(SessionListener listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }

    public void seek(long ms) {
        seeks.add(ms);
    }
}
