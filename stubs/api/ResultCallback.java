// Stand-in for a Pigeon result wrapper: puts the value first in the reply list and sends it through the reply.
package api;

import app.bridge.DispatchHandler;
import java.util.ArrayList;

public class ResultCallback {
    public final ArrayList<Object> list;
    public final DispatchHandler reply;
    public final int kind;

    public ResultCallback(ArrayList<Object> list, DispatchHandler reply, int kind) {
        this.list = list;
        this.reply = reply;
        this.kind = kind;
    }

    public void success(Object value) {
        list.add(0, value);
        reply.k(list);
    }
}
