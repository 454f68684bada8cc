// Stand-in for Flutter's BasicMessageChannel: sends a message on its name and passes the answer to the reply.
package c7;

public class i_2 {
    public final gt.f_2 a;
    public final String b;
    public final Object c;

    public i_2(gt.f_2 messenger, String name, Object codec, Object taskQueue) {
        a = messenger;
        b = name;
        c = codec;
    }

    public void D(Object message, messaging.MessageReply reply) {
        a.post(b, message, reply::reply);
    }
}
