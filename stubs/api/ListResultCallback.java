// Stand-in for a typed Pigeon result wrapper.
package api;

import app.bridge.DispatchHandler;
import java.util.ArrayList;

public class ListResultCallback extends ResultCallback {
    public ListResultCallback(ArrayList<Object> list, DispatchHandler reply, int kind) {
        super(list, reply, kind);
    }
}
