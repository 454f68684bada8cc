// Stand-in for a Flutter activity binding: holds the activity (a) and a dispatcher (d); records the intent handed to it.
package ai;

import android.content.Intent;

public class x_2 implements dt.b_2 {
    public Object a;
    public Object d;
    public Intent b;

    public x_2(Object activity) {
        a = activity;
    }

    public static void a(x_2 owner, Intent intent) {
        owner.b = intent;
    }
}
