// Stand-in for a Firestore pipeline sort stage; DEFAULT orders by document id.
package pipeline;

public class SortStage extends Stage {
    public static final SortStage DEFAULT = new SortStage(new Ordering[] {Field.DOCUMENT_ID.ascending()}, null);
    public final Ordering[] orderings;
    public final Object options;

    public SortStage(Ordering[] orderings, Object options) {
        this.orderings = orderings;
        this.options = options;
    }

    public static class Ordering {
        public final Object expression;
        public final boolean ascending;

        public Ordering(Object expression, boolean ascending) {
            this.expression = expression;
            this.ascending = ascending;
        }
    }
}
