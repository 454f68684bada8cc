// Stand-in for Flutter's plugin binding under its plain name (same binding as b_2).
package ct;

import android.content.Context;

public class FlutterPluginBinding extends b_2 {
    public FlutterPluginBinding(Context applicationContext, xs.c_2 messenger) {
        super(applicationContext, messenger);
    }

    public Context getApplicationContext() {
        return a;
    }

    public xs.c_2 getBinaryMessenger() {
        return c;
    }
}
