// Stand-in for the API's service proxy.
package remotecall;

public class ServiceProxy extends ipc.BaseProxy {
}
