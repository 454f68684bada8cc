// Stand-in for Flutter's binary messenger (type).
package gt;

public interface f_2 {
    /** Sends a message on a channel; with no Dart handler listening, the reply is null. */
    default void post(String channel, Object message, java.util.function.Consumer<Object> reply) {
        reply.accept(null);
    }
}
