// Stand-in for a listen callback / onStart flow: holds its owner (or upstream flow) and its action.
package ph;

public class o1_2 implements ty.t_2 {
    public Object b;
    public Object a_5;

    public o1_2() {}

    public o1_2(Object flow, Object action) {
        this.b = flow;
        this.a_5 = action;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object collect(ty.e_2 collector, Object cont) {
        Object[] stop = new Object[1];
        try {
            return ((ty.t_2) b).collect((value, c) -> {
                if (!(Boolean) ((kotlin.jvm.functions.Function2<Object, Object, Object>) a_5).invoke(value, c)) throw new uy.a_2(stop);
                return collector.emit(value, c);
            }, cont);
        } catch (uy.a_2 e) {
            if (e.a != stop) throw e;
            return kotlin.Unit.INSTANCE;
        }
    }
}
