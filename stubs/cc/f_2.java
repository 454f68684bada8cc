// Stand-in for Play services' connected client: hands out its service interface.
package cc;

public class f_2 {
    private final Object service;

    public f_2(Object service) {
        this.service = service;
    }

    public Object p() {
        return service;
    }
}
