// Stand-in for an RTSP track with its loader.
package rtsp;

public class TrackHolder {
    public final TrackSpec spec;
    public final int index;
    public final LoadInfo loadInfo;
    public final Loader loader = new Loader();

    public TrackHolder(TrackSet owner, TrackSpec spec, int index, Object factory) {
        this.spec = spec;
        this.index = index;
        loadInfo = new LoadInfo(spec);
    }
}
