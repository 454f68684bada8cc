// Stand-in for a Flutter Firebase plugin cleanup.
package pt;

public interface k_2 {
    void a() throws Exception;
}
