// Stand-in for a Firestore pipeline field expression.
package pipeline;

public class Field {
    public static final Field DOCUMENT_ID = new Field("__name__");
    public final String name;

    public Field(String name) { this.name = name; }

    public SortStage.Ordering ascending() { return new SortStage.Ordering(this, true); }

    public Object key() { return name; }
}
