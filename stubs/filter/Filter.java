// Stand-in for a query filter over an entry.
package filter;

import model.Entry;

public class Filter {
    public final Entry entry;
    public final boolean active;

    public Filter(Entry entry, boolean active, boolean t) {
        this.entry = entry;
        this.active = active;
    }
}
