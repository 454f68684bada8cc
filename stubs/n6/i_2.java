// Stand-in for the window-layout listener: sends each layout to the producer's channel.
package n6;

public class i_2 {
    private final sy.p_2 producer;

    public i_2(sy.p_2 producer, int kind) { this.producer = producer; }

    public void accept(Object layout) { producer.channel.d(layout); }
}
