// Stand-in for AppCompat's delegate state that an action mode touches; J() counts insets updates.
package k;

import android.view.View;
import android.view.Window;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class y_2 {
    public View A;
    public Window l;
    public Object w;
    public Runnable x;
    public View v;
    public ViewPropertyAnimatorCompat y;
    public Object n;
    public ActionMode u;
    public int updates;

    public void J() {
        updates++;
    }
}
