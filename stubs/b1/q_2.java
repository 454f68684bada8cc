// Stand-in for AndroidX's AccessibilityViewCommand.
package b1;

import android.view.View;

public interface q_2 {
    boolean c(View view);
}
