// Stand-in for kotlinx.coroutines' ChannelResult.Closed: a send refused by a closed channel, with its cause.
package sy;

public class h_2 extends i_2 {
    public final Throwable a;

    public h_2(Throwable a) { this.a = a; }
}
