// Stand-in for Firebase database's outstanding listen.
package tg;

public class n_2 {
    public final ph.o1_2 a;
    public final p_2 b;
    public final vg.l0_2 c;
    public final Long d;

    public n_2(ph.o1_2 a, p_2 b, Long d, vg.l0_2 c) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }
}
