// Stand-in for the RTSP media period that owns the tracks.
package rtsp;

import java.util.ArrayList;
import java.util.List;

public class TrackSet {
    public final Object factory;
    public final Object callback;
    public final List<TrackHolder> tracks = new ArrayList<>();
    public final SourceRef sourceRef;

    public TrackSet(Object factory, Object callback, SourceState state) {
        this.factory = factory;
        this.callback = callback;
        sourceRef = new SourceRef(state);
    }
}
