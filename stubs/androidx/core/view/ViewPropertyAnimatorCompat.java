// Stand-in for AndroidX's ViewPropertyAnimatorCompat, over the platform animator.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewPropertyAnimatorCompat {
    /**
     * Holds the view strongly, unlike AndroidX, which keeps a weak reference and skips calls once
     * the view is gone.
     */
    public final View view;

    public ViewPropertyAnimatorCompat(View view) {
        this.view = view;
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setListener(ViewPropertyAnimatorListener listener) {
        view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator a) { listener.onAnimationStart(view); }
            @Override public void onAnimationEnd(Animator a) { listener.onAnimationEnd(view); }
            @Override public void onAnimationCancel(Animator a) { listener.onAnimationCancel(view); }
        });
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }
}
