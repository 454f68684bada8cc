// Stand-in for Flutter's shared-preferences plugin: holds its context.
package prefs;

import android.content.Context;

public class SharedPreferencesPlugin {
    public final Context context;

    public SharedPreferencesPlugin(Context context) { this.context = context; }
}
