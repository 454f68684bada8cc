// Stand-in for a data-transport context provider.
package nx;

public interface a_2 {
    Object get();
}
