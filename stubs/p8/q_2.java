// Stand-in for Cashfree's verification sheet: a dialog with its verification listener b.
package p8;

import android.app.Dialog;
import android.content.Context;

public class q_2 extends Dialog {
    public final Listener b;

    public q_2(Context context, Listener b) {
        super(context);
        this.b = b;
    }

    public interface Listener {
        void onPVVerified(String orderId);
    }
}
