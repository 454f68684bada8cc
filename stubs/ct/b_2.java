// Stand-in for Flutter's plugin binding: the engine's messenger (c) and the application context.
package ct;

import android.content.Context;

public class b_2 {
    public final xs.c_2 c;
    public final Context a;

    public b_2(Context applicationContext, xs.c_2 messenger) {
        a = applicationContext;
        c = messenger;
    }
}
