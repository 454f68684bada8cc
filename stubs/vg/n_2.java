// Stand-in for Firebase database's Repo holding its connection c.
package vg;

public class n_2 {
    public final tg.q_2 c;

    public n_2(tg.q_2 c) {
        this.c = c;
    }
}
