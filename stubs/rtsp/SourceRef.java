// Stand-in for a reference to the media source state.
package rtsp;

public class SourceRef {
    public final Object target;

    public SourceRef(Object target) {
        this.target = target;
    }
}
