// Stand-in for a dependency-injection provider over another provider or a held value.
package kd;

public class b1_2 implements te.c_2 {
    public final Object b;
    public final int a;

    public b1_2(Object b, int kind) {
        this.b = b;
        this.a = kind;
    }

    @Override
    public Object zza() { return b instanceof te.c_2 ? ((te.c_2) b).zza() : b; }
}
