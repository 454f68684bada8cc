// Stand-in for a DI module that provides the application context.
package appcontext;

import android.content.Context;

public class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
