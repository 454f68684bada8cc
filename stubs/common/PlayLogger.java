// Stand-in for Play Core's logger: formats "tag : message" and logs through android.util.Log.
package common;

import android.util.Log;
import java.util.Locale;

public class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) { this.tag = tag; }

    public static String format(String tag, String fmt, Object[] args) {
        return String.format(Locale.US, "%s : %s", tag, String.format(Locale.US, fmt, args));
    }

    public void info(String fmt, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(tag, fmt, args));
    }
}
