// Stand-in for Flutter's binary messenger; post sends a message on a channel.
package gt;

public interface f_2 {
    // No Dart handler listens here, so the reply is null.
    default void post(String channel, Object message, java.util.function.Consumer<Object> reply) {
        reply.accept(null);
    }
}
