// Stand-in for AppCompat's resource loader: loads the drawable resource through the context.
package f6;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class f_2 {
    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }
}
