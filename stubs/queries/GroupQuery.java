// Stand-in for a Firestore collection-group query.
package queries;

import java.util.function.Predicate;
import model.Document;

public final class GroupQuery extends Query {
    public final String segment;

    public GroupQuery(String segment, Predicate<Document> filter) {
        super(filter);
        this.segment = segment;
    }
}
