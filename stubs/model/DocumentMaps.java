// Stand-in for Firestore's empty document map.
package model;

import collection.ImmutableSortedMap;
import java.util.Collections;

public final class DocumentMaps {
    public static final ImmutableSortedMap<DocumentKey, Document> EMPTY = new ImmutableSortedMap<>(Collections.emptyMap());
}
