// Stand-in for a provider / swipe-dismiss listener over a held value; records dismissed views.
package kd;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class d2_2 implements te.c_2 {
    public final Object b;
    public final int a;
    public final List<View> dismissed = new ArrayList<>();

    public d2_2(Object b, int kind) {
        this.b = b;
        this.a = kind;
    }

    @Override
    public Object zza() { return b instanceof te.c_2 ? ((te.c_2) b).zza() : b; }

    public void M(View view) { dismissed.add(view); }
}
