// Stand-in for AndroidX's Preference.
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context a;

    /**
     * Unlike AndroidX's, reads no attributes.
     */
    public Preference(Context context) {
        this.a = context;
    }
}
