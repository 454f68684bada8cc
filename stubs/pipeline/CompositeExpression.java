// Stand-in for a Firestore composite expression: its parts.
package pipeline;

import java.util.List;

public class CompositeExpression {
    public final List<Field> parts;

    public CompositeExpression(List<Field> parts) { this.parts = parts; }
}
