// Stand-in for the API's service client.
package remotecall;

public class ServiceClient extends remote.RemoteClient {
    public ServiceClient(Object service) {
        super(service);
    }
}
