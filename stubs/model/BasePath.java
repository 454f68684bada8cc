// Stand-in for Firestore's base path: a list of segments, ordered segment by segment.
package model;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePath<B extends BasePath<B>> implements Comparable<B> {
    public final List<String> segments;

    BasePath(List<String> segments) {
        this.segments = segments;
    }

    abstract B create(List<String> segments);

    public B append(String segment) {
        List<String> s = new ArrayList<>(segments);
        s.add(segment);
        return create(s);
    }

    public boolean isPrefixOf(B other) {
        return segments.size() <= other.segments.size() && segments.equals(other.segments.subList(0, segments.size()));
    }

    @Override
    public int compareTo(B o) {
        for (int i = 0; i < Math.min(segments.size(), o.segments.size()); i++) {
            int c = segments.get(i).compareTo(o.segments.get(i));
            if (c != 0) return c;
        }
        return Integer.compare(segments.size(), o.segments.size());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BasePath && segments.equals(((BasePath<?>) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
