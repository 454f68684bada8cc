// Stand-in for the RTSP session listener; records the errors it gets.
package rtsp;

import java.util.ArrayList;
import java.util.List;

public class SessionListener {
    public final Object owner;
    public final List<Object> errors = new ArrayList<>();

    public SessionListener(Object owner) {
        this.owner = owner;
    }

    public void onError(String message, Throwable cause) {
        errors.add(message);
        errors.add(cause);
    }
}
