// Stand-in for Firestore's SQLite persistence: clearing deletes the local database.
package uh;

import android.content.Context;

public final class k0_2 {
    public static void j0(Context context, String databaseId, String persistenceKey) throws ph.h0_2 {
        String name = "firestore." + persistenceKey + "." + databaseId;
        context.deleteDatabase(name);
        if (context.getDatabasePath(name).exists()) throw new ph.h0_2("Failed to clear persistence: " + name);
    }
}
