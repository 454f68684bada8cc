// Stand-in for a dependency-injection instance provider: provides the value it holds.
package lb;

public class k_2 implements te.c_2, ty.t_2 {
    public final Object b;
    public final int a;

    public k_2(Object b, int kind) {
        this.b = b;
        this.a = kind;
    }

    @Override
    public Object zza() { return b; }

    @Override
    public Object collect(ty.e_2 collector, Object cont) {
        return ((ty.t_2) b).collect((state, c) -> {
            if (state instanceof s1.l0_2) throw new IllegalStateException(((s1.l0_2) state).b);
            return collector.emit(((s1.d_2) state).b, c);
        }, cont);
    }
}
