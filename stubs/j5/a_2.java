// Stand-in for the measurement manager wrapper: records the attribution sources registered.
package j5;

import android.net.Uri;
import android.view.InputEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public class a_2 {
    public final Manager a = new Manager();

    public static class Manager {
        public final List<Object[]> sources = new ArrayList<>();

        public Object X(Uri uri, InputEvent event, Object cont) {
            sources.add(new Object[] {uri, event});
            return Unit.INSTANCE;
        }
    }
}
