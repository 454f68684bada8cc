// Stand-in for Firestore's index manager: records the collection parents and entry updates it gets.
package local;

import collection.ImmutableSortedMap;
import java.util.ArrayList;
import java.util.List;
import model.ResourcePath;

public class IndexManager {
    public final List<ResourcePath> collectionParents = new ArrayList<>();
    public final List<ImmutableSortedMap> updates = new ArrayList<>();

    public void addCollectionParent(ResourcePath path) {
        collectionParents.add(path);
    }

    public void updateEntries(ImmutableSortedMap entries) {
        updates.add(entries);
    }
}
