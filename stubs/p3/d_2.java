// Stand-in for a data-transport value provider.
package p3;

public interface d_2 {
    Object get();
}
