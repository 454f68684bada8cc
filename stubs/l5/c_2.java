// Stand-in for an AndroidX context-bound helper built from a Context and a kind.
package l5;

import android.content.Context;

public class c_2 {
    public final Context a;
    public final int b;

    public c_2(Context a, int b) {
        this.a = a;
        this.b = b;
    }
}
