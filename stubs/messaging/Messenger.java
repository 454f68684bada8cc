// Stand-in for Flutter's BinaryMessenger.
package messaging;

public interface Messenger {
}
