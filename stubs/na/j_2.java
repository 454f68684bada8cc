// Stand-in for data-transport's event-store schema (version, context, database name).
package na;

import android.content.Context;

public class j_2 {
    public static final int d = 7;
    public final int version;
    public final Context context;
    public final String name;

    public j_2(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
