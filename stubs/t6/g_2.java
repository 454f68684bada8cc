// Stand-in for WorkManager's job-to-future bridge: holds the settable future.
package t6;

public class g_2 {
    public final e7.j_2 a;

    public g_2(e7.j_2 a) { this.a = a; }
}
