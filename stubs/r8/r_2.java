// Stand-in for Cashfree's UPI options view: inflater d, parent m, grid i and the app cards t.
package r8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;
import com.google.android.material.card.MaterialCardView;
import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public final List<MaterialCardView> t = new ArrayList<>();
    public final LayoutInflater d;
    public final ViewGroup i;
    public final Object m;

    public r_2(Context context) {
        d = LayoutInflater.from(context);
        i = new GridLayout(context) {
            /** A card's f2.j_2 params carry its column spec in b, which the grid keeps. */
            @Override
            protected GridLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
                GridLayout.LayoutParams gridParams = super.generateLayoutParams(params);
                if (params instanceof f2.j_2) {
                    gridParams.columnSpec = ((f2.j_2) params).b;
                }
                return gridParams;
            }
        };
        m = i;
    }
}
