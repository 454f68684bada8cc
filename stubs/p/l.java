// Stand-in for AppCompat's MenuBuilder: a root menu that can be closed.
package p;

public class l {
    public boolean closed;

    public l k() {
        return this;
    }

    public void c(boolean closeAll) {
        closed = true;
    }
}
