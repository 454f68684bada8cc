// Stand-in for an SDK session store.
package appsdk;

import broadcast.LocalBroadcastHub;
import support.TaggedHandler;

public class SessionStore {
    public static SessionStore instance;
    public final LocalBroadcastHub hub;
    public final TaggedHandler handler;

    public SessionStore(LocalBroadcastHub hub, TaggedHandler handler) {
        this.hub = hub;
        this.handler = handler;
    }
}
