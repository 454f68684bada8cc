// Stand-in for Cashfree's image cache store: its executor c and the entries k8.a_2 wrote.
package c7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class l {
    public final Object c;
    public final Map<String, Object> a = new ConcurrentHashMap<>();

    public l(ExecutorService c) {
        this.c = c;
    }
}
