// Stand-in for the install-referrer client under the plugin's name (same client as InstallReferrerClient).
package o7;

import android.content.Context;
import com.android.installreferrer.api.InstallReferrerClient;

public class ReferrerClient extends InstallReferrerClient {
    public ReferrerClient(Context context) {
        super(context);
    }
}
