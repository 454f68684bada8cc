// Stand-in for a data sequence: an ordered list of items.
package data;

import java.util.ArrayList;
import java.util.Collection;

public class Sequence extends ArrayList<Object> {
    public Sequence(Collection<?> items) {
        super(items);
    }
}
