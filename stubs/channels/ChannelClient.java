// Stand-in for Flutter's method channel: sets its handler on the messenger under its name.
package channels;

import engine.EngineMessenger;

public class ChannelClient {
    private final EngineMessenger messenger;
    private final String name;

    public ChannelClient(EngineMessenger messenger, String name, MapFactory codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(EngineMessenger.Handler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
