// Stand-in for a media loader; records the tasks started on it.
package rtsp;

import java.util.ArrayList;
import java.util.List;

public class Loader {
    public final List<Object> started = new ArrayList<>();

    public void start(Object task, Object callback, int retries) {
        started.add(task);
    }
}
