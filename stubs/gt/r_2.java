// Stand-in for Flutter's method channel: sets its handler on the messenger under the channel name.
package gt;

public class r_2 {
    public final xs.c_2 messenger;
    public final String name;
    public final x_2 codec;

    public r_2(xs.c_2 messenger, String name, x_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void b(Object handler) {
        messenger.setMessageHandler(name, handler);
    }
}
