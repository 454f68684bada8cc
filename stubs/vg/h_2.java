// Stand-in for Firebase database's Path (a list of segments).
package vg;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    private final List<String> segments;

    public h_2(List<String> segments) {
        this.segments = new ArrayList<>(segments);
    }

    public ArrayList<String> a() {
        return new ArrayList<>(segments);
    }

    public h_2 d(h_2 child) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(child.segments);
        return new h_2(joined);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
