// Stand-in for a flow collector.
package stream;

public interface Sink {
    void emit(Object value);
}
