// Stand-in for a state listener (type).
package state;

public interface StateListener {
}
