// Stand-in for a consumer.
package t2;

public interface f_2 {
    void accept(Object value);
}
