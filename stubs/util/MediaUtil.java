// Stand-in for the media library's utilities; -9223372036854775807 is the unset time.
package util;

import android.os.Handler;
import android.os.Looper;

public class MediaUtil {
    private static final long UNSET = -9223372036854775807L;

    /**
     * Long.MIN_VALUE, the media library's end-of-source time, is scaled here; the library returns
     * it unchanged.
     */
    public static long msToUs(long ms) {
        return ms == UNSET ? ms : ms * 1000;
    }

    public static long usToMs(long us) {
        return us == UNSET ? us : us / 1000;
    }

    public static Handler newHandler(Object callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), (Handler.Callback) callback);
    }
}
