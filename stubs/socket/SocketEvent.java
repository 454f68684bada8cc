// Stand-in for a socket event (type).
package socket;

public class SocketEvent {
}
