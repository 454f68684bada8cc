// Stand-in for Firebase's event handler.
package oh;

public interface b_2<T> {
    void a(a_2 event);
}
