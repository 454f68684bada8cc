// Stand-in for a typed Pigeon result wrapper.
package api;

import app.bridge.DispatchHandler;
import java.util.ArrayList;

public class BoolResultCallback extends ResultCallback {
    public BoolResultCallback(ArrayList<Object> list, DispatchHandler reply) {
        super(list, reply, 0);
    }
}
