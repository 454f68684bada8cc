// Stand-in for a flow transform step.
package transform;

public interface Step {
    Object apply(Object value);
}
