// Stand-in for a Flutter plugin delegate (channel c on the messenger, activity b) that also logs and holds a shared cache (e.b).
package j8;

import android.util.Log;
import androidx.fragment.app.FragmentActivity;

public class a_2 {
    public static final a_2 e = new a_2();
    public Object a;
    public Object b;
    public Object c;

    private a_2() {
    }

    public a_2(xs.c_2 messenger, FragmentActivity activity) {
        a = messenger;
        b = activity;
        c = new gt.r_2(messenger, "j8.a_2", gt.x_2.b, null);
    }

    public boolean s() {
        return Log.isLoggable("j8.a_2", Log.DEBUG);
    }

    public void i(String message, Throwable error) {
        Log.d("j8.a_2", message, error);
    }
}
