// Stand-in for a parsed SDP session description.
package rtsp;

import java.util.Map;
import lists.FrozenList;

public class SessionInfo {
    public final Map<String, String> attributes;
    public final FrozenList mediaList;

    public SessionInfo(Map<String, String> attributes, FrozenList mediaList) {
        this.attributes = attributes;
        this.mediaList = mediaList;
    }
}
