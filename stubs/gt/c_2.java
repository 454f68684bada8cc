// Stand-in for Flutter's message-channel reply.
package gt;

public interface c_2 {
    void k(Object reply);
}
