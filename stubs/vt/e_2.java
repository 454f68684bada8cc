// Stand-in for Firebase messaging's plugin: its channel records each call sent to Dart.
package vt;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final Channel c = new Channel();

    public static class Channel {
        public final List<Object[]> calls = new ArrayList<>();

        public void a(String method, Object arguments, Object result) {
            calls.add(new Object[]{method, arguments, result});
        }
    }
}
