// Stand-in for RecyclerView's LayoutManager over a parent view (height o).
package p5;

import android.view.View;
import android.view.ViewGroup;

public class h0_2 {
    private final ViewGroup parent;
    public int o;

    public h0_2(ViewGroup parent) {
        this.parent = parent;
    }

    public int G() {
        return parent.getPaddingTop();
    }

    public int D() {
        return parent.getPaddingBottom();
    }

    public View u(int index) {
        return parent.getChildAt(index);
    }
}
