// Stand-in for Firestore's resource path.
package model;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath extends BasePath<ResourcePath> {
    private ResourcePath(List<String> segments) {
        super(segments);
    }

    public static ResourcePath fromSegments(List<String> segments) {
        return new ResourcePath(new ArrayList<>(segments));
    }

    @Override
    ResourcePath create(List<String> segments) {
        return new ResourcePath(segments);
    }
}
