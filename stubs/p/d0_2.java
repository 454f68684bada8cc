// Stand-in for AppCompat's SubMenuBuilder: its root is the parent menu's root.
package p;

public class d0_2 extends l {
    public l A;
    public Object B;

    public d0_2(l parent, Object item) {
        this.A = parent;
        this.B = item;
    }

    @Override
    public l k() {
        return A.k();
    }
}
