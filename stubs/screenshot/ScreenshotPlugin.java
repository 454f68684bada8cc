// Stand-in for the screenshot plugin: holds its context.
package screenshot;

import android.content.Context;

public class ScreenshotPlugin {
    public final Context context;

    public ScreenshotPlugin(Context context) { this.context = context; }
}
