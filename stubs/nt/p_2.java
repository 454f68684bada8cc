// Stand-in for a Flutter Firebase plugin with a static instance cache i.
package nt;

import java.util.HashSet;
import java.util.Set;

public interface p_2 {
    Set<Object> i = new HashSet<>();

    void c() throws Exception;
}
