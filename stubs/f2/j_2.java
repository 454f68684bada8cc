// Stand-in for AndroidX GridLayout's layout params: margins plus column spec b.
package f2;

import android.view.ViewGroup;
import android.widget.GridLayout;

public class j_2 extends ViewGroup.MarginLayoutParams {
    public GridLayout.Spec b;

    public j_2() {
        super(-2, -2);
    }

    public void a() {
    }
}
