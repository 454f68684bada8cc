// Stand-in for the custom-tabs intent builder.
package tabs;

import android.content.Intent;

public class TabIntentBuilder {
    public TabIntent build() {
        return new TabIntent(new Intent(Intent.ACTION_VIEW));
    }
}
