// Stand-in for a typed Pigeon result wrapper.
package api;

import app.bridge.DispatchHandler;
import java.util.ArrayList;

public class StringResultCallback extends ResultCallback {
    public StringResultCallback(ArrayList<Object> list, DispatchHandler reply) {
        super(list, reply, 0);
    }
}
