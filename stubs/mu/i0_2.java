// Stand-in for a dependency-injection provider merging two providers and a holder.
package mu;

public class i0_2 implements te.c_2 {
    public final int kind;
    public final te.c_2 first;
    public final te.c_2 second;
    public final lb.k_2 holder;

    public i0_2(int kind, te.c_2 first, te.c_2 second, lb.k_2 holder) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.holder = holder;
    }

    @Override
    public Object zza() {
        return new Object[] {first.zza(), second.zza(), holder.zza()};
    }
}
