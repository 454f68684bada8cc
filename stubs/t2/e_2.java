// Stand-in for a ready callback.
package t2;

public interface e_2 {
    void c();
}
