// Stand-in for Firebase's component Provider.
package hi;

public interface b_2<T> {
    T get();
}
