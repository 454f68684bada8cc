// Stand-in for Firebase database's Tag.
package vg;

public class e0_2 {
    public final long a;

    public e0_2(long a) {
        this.a = a;
    }
}
