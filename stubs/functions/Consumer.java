// Stand-in for a consumer callback.
package functions;

public interface Consumer {
    void accept(Object value);
}
