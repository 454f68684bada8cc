// Stand-in for Firestore's remote document cache interface.
package local;

import com.google.android.gms.internal.ads.s9_2;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import model.Document;
import model.DocumentKey;
import model.IndexOffset;
import model.Version;

public interface RemoteDocumentCache {
    Map getDocumentsMatchingQuery(queries.Query query, IndexOffset offset, Set mutatedKeys, s9_2 context);

    Document get(DocumentKey key);

    void add(Document document, Version readTime);

    Map getAll(String collectionGroup, IndexOffset offset, int limit);

    void setIndexManager(IndexManager indexManager);

    Map getDocuments(Iterable keys);

    void removeAll(ArrayList keys);
}
