// Stand-in for the RTSP media source's timeline state; counts refreshes.
package rtsp;

public class SourceState {
    public long durationUs;
    public boolean seekable;
    public boolean live;
    public boolean placeholder = true;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
