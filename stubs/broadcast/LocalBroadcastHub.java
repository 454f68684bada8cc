// Stand-in for LocalBroadcastManager: one hub per application, holding its registered receivers.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class LocalBroadcastHub {
    private static LocalBroadcastHub instance;
    public final Context context;
    public final List<BroadcastReceiver> receivers = new ArrayList<>();

    private LocalBroadcastHub(Context context) { this.context = context; }

    public static synchronized LocalBroadcastHub getInstance(Context context) {
        if (instance == null) instance = new LocalBroadcastHub(context.getApplicationContext());
        return instance;
    }

    public static LocalBroadcastHub of(Context context) { return getInstance(context); }

    /**
     * Removes one matching entry only, whereas LocalBroadcastManager drops every filter the
     * receiver registered.
     */
    public void unregister(BroadcastReceiver receiver) { receivers.remove(receiver); }
}
