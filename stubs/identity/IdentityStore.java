// Stand-in for the process-wide app-identity store.
package identity;

import android.content.Context;

public class IdentityStore {
    public static IdentityStore instance;
    public final Context context;

    public IdentityStore(Context context) {
        this.context = context;
    }
}
