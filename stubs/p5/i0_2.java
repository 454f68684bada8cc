// Stand-in for RecyclerView's LayoutParams (with decoration insets b).
package p5;

import android.graphics.Rect;
import android.view.ViewGroup;

public class i0_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public i0_2(int width, int height) {
        super(width, height);
    }
}
