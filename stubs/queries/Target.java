// Stand-in for Firestore's query target: the collection path.
package queries;

import model.ResourcePath;

public final class Target {
    public final ResourcePath path;

    public Target(ResourcePath path) {
        this.path = path;
    }
}
