// Stand-in for a value consumer.
package z0;

public interface a_2 {
    void accept(Object value);
}
