// Stand-in for a ready callback marker.
package ready;

public interface ReadyCallback {
}
