// Stand-in for a Firestore pipeline: its stages in order.
package firestore;

import java.util.List;
import pipeline.Stage;

public class Pipeline {
    public final List<Stage> stages;

    public Pipeline(List<Stage> stages) { this.stages = stages; }
}
