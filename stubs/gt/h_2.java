// Stand-in for Flutter's event sink.
package gt;

public interface h_2 {
    void success(Object event);
}
