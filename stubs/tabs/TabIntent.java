// Stand-in for a custom-tabs intent: opens the Uri with its view intent.
package tabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TabIntent {
    public final Intent intent;

    public TabIntent(Intent intent) {
        this.intent = intent;
    }

    public void launch(Context context, Uri uri) {
        intent.setData(uri);
        context.startActivity(intent);
    }
}
