// Stand-in for Firestore's query: a filter over documents.
package queries;

import java.util.function.Predicate;
import model.Document;

public abstract class Query {
    private final Predicate<Document> filter;

    Query(Predicate<Document> filter) {
        this.filter = filter;
    }

    public boolean matches(Document d) {
        return filter.test(d);
    }
}
