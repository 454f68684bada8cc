// Stand-in for a Firestore pipeline limit stage.
package pipeline;

public class LimitStage extends Stage {
    public final int limit;

    public LimitStage(int limit) { this.limit = limit; }
}
