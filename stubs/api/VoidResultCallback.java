// Stand-in for a typed Pigeon result wrapper.
package api;

import app.bridge.DispatchHandler;
import java.util.ArrayList;

public class VoidResultCallback extends ResultCallback {
    public VoidResultCallback(ArrayList<Object> list, DispatchHandler reply, int kind) {
        super(list, reply, kind);
    }
}
