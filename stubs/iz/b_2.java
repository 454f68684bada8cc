// Stand-in for PhonePe's analytics: records the events sent.
package iz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b_2 {
    public final List<Event> sent = Collections.synchronizedList(new ArrayList<>());

    public Event b(String name) {
        return new Event(name);
    }

    public void a(Event event) {
        sent.add(event);
    }

    public static class Event {
        public final String name;
        public final Map<String, Object> params = new HashMap<>();

        Event(String name) {
            this.name = name;
        }

        public void b(Object value, String key) {
            params.put(key, value);
        }
    }
}
