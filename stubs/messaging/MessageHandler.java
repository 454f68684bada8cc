// Stand-in for a Flutter message-channel handler.
package messaging;

public interface MessageHandler {
    void onMessage(Object message, app.bridge.DispatchHandler reply);
}
