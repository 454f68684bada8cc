// Stand-in for Firebase database's TrackedQuery (id, spec, last use, complete d, active).
package xg;

public class c_2 {
    public final long a;
    public final Object b;
    public final long c;
    public final boolean d;
    public final boolean e;

    public c_2(long a, Object b, long c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
