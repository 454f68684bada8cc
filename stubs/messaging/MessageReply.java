// Stand-in for a reply from the Dart side.
package messaging;

public interface MessageReply {
    void reply(Object value);
}
