// Stand-in for a load listener marker.
package loading;

public interface LoadListener {
}
