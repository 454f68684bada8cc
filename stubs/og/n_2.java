// Stand-in for Firebase's LazySet: providers a until the set b exists.
package og;

import java.util.HashSet;
import java.util.Set;

public class n_2 {
    public final Set a = new HashSet();
    public Set b;
}
