// Stand-in for AppCompat's MenuPresenter callback.
package p;

public interface w_2 {
    void b(l menu, boolean closing);

    boolean u(l menu);
}
