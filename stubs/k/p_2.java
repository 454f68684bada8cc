// Stand-in for AppCompat's fade-out listener.
package k;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class p_2 implements ViewPropertyAnimatorListener {
    public p_2(Object owner, int kind) {
    }

    @Override public void onAnimationStart(View view) {}

    /**
     * The callbacks are empty and the constructor ignores its arguments, whereas AppCompat's
     * listener resets the action-mode view when the fade ends.
     */
    @Override public void onAnimationEnd(View view) {}

    @Override public void onAnimationCancel(View view) {}
}
