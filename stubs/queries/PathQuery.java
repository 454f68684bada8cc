// Stand-in for a Firestore query on one collection path.
package queries;

import java.util.function.Predicate;
import model.Document;

public final class PathQuery extends Query {
    public final Target target;

    public PathQuery(Target target, Predicate<Document> filter) {
        super(filter);
        this.target = target;
    }
}
