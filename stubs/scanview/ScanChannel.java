// Stand-in for the scanner view's channel to Flutter; records what it sends.
package scanview;

import java.util.ArrayList;
import java.util.List;

public class ScanChannel {
    public final List<Object> sent = new ArrayList<>();

    public void send(String method, Object arguments, Object callback) {
        sent.add(method);
        sent.add(arguments);
    }
}
