// Stand-in for the media renderer that owns the extractor output; a records the last posted event.
package j3;

import android.os.Handler;

public class r_2 {
    public final Handler b;
    public int a = -1;

    public r_2(Handler handler) {
        b = handler;
    }
}
