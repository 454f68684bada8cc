// Stand-in for the API object a remote call belongs to (type).
package remotecall;

public class ApiOwner {
}
