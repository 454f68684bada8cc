// Stand-in for the share plugin: its activity, if attached, and its context.
package share;

import android.app.Activity;
import android.content.Context;

public class Share {
    public final Activity activity;
    public final Context context;

    public Share(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}
