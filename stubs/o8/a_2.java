// Stand-in for Cashfree's UPI app click listener: records the clicks.
package o8;

import android.view.View;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import java.util.ArrayList;

public class a_2 implements View.OnClickListener {
    public final int a;
    public final r8.r_2 b;
    public final CFUPIApp c;
    public final ArrayList<?> d;
    public int clicks;

    public a_2(int a, r8.r_2 b, CFUPIApp c, ArrayList<?> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void onClick(View v) {
        clicks++;
    }
}
