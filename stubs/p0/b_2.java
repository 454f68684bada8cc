// Stand-in for a font-loaded callback.
package p0;

import android.graphics.Typeface;

public interface b_2 {
    void i(Typeface typeface);
}
