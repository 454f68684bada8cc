// Stand-in for an upload queue: readiness, queued work, the upload in flight, and a flush counter.
package upload;

import java.util.ArrayDeque;

public class PendingUploadQueue {
    public boolean ready;
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public Object inFlight;
    public int flushes;

    public boolean isReady() {
        return ready;
    }

    public void flush() {
        flushes++;
    }
}
