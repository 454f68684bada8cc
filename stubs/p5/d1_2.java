// Stand-in for RecyclerView's ViewBoundsCheck callback.
package p5;

import android.view.View;

public interface d1_2 {
    View r(int index);

    int j();

    int l();

    int f(View view);

    int s(View view);
}
