// Stand-in for a flow collector that passes each value through a step downstream.
package flows;

import stream.Sink;
import transform.Step;

public class ForwardingSink implements Sink {
    private final Sink downstream;
    private final Step step;

    public ForwardingSink(Sink downstream, Step step, int n) {
        this.downstream = downstream;
        this.step = step;
    }

    @Override
    public void emit(Object value) {
        downstream.emit(step.apply(value));
    }
}
