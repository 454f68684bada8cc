// Stand-in for the ads SDK's mediation load-failure listener.
package gb;

public interface c_2 {
    void l(ac.o_2 error);
}
