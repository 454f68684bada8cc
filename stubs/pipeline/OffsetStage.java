// Stand-in for a Firestore pipeline offset stage.
package pipeline;

public class OffsetStage extends Stage {
    public final int offset;

    public OffsetStage(int offset) { this.offset = offset; }
}
