// Stand-in for a list helper: a one-item list.
package lists;

import java.util.Collections;
import java.util.List;

public final class ListUtil {
    public static List<String> toList(String item) {
        return Collections.singletonList(item);
    }
}
