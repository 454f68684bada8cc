// Stand-in for AndroidX's ViewCompat.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    /**
     * Makes a new wrapper on each call, unlike AndroidX, which reuses one per view.
     */
    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
