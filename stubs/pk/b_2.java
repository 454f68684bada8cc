// Stand-in for a dependency-injection provider of two inputs.
package pk;

public class b_2 implements te.c_2 {
    public final int kind;
    public final lb.k_2 holder;
    public final te.c_2 base;

    public b_2(int kind, lb.k_2 holder, te.c_2 base) {
        this.kind = kind;
        this.holder = holder;
        this.base = base;
    }

    @Override
    public Object zza() {
        return new Object[] {holder.zza(), base.zza()};
    }
}
