// Stand-in for an RTSP media track spec.
package rtsp;

import android.net.Uri;

public class TrackSpec {
    public final MediaDescription media;

    public TrackSpec(ServerInfo server, MediaDescription media, Uri uri) {
        this.media = media;
    }
}
