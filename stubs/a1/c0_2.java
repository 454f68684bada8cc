// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package a1;

import android.view.View;

public interface c0_2 {
    m2_2 g(View view, m2_2 insets);
}
