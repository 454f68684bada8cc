// Stand-in for a Firestore pipeline stage.
package pipeline;

public class Stage {
}
