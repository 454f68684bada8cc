// Stand-in for a Flutter Firebase plugin cleanup.
package qt;

public interface e_2 {
    void e() throws Exception;
}
