// Stand-in for Flutter's binary messenger; post sends a message on a channel and hands the answer to reply.
package gt;

public interface f_2 {
    void post(String channel, Object message, java.util.function.Consumer<Object> reply);
}
