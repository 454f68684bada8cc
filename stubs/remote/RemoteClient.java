// Stand-in for a Play services client bound to a remote service.
package remote;

public class RemoteClient {
    private final Object service;

    public RemoteClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
