// Stand-in for a host callback receiving Result values: records them.
package cs;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<Object> results = new ArrayList<>();

    public void invoke(Object result) { results.add(result); }
}
