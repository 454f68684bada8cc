// Stand-in for a Flutter plugin delegate (channel c on the messenger, activity b) that also logs and holds a shared cache (e.b).
package j8;

import android.util.Log;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class a_2 implements gt.MethodCallHandler {
    public static final a_2 e = new a_2();
    public final List<gt.MethodCall> calls = new ArrayList<>();
    public Object a;
    public Object b;
    public Object c;

    private a_2() {
        b = new c7.l(Executors.newSingleThreadExecutor());
    }

    public a_2(xs.c_2 messenger, FragmentActivity activity) {
        a = messenger;
        b = activity;
        gt.r_2 channel = new gt.r_2(messenger, "j8.a_2", gt.x_2.b, null);
        c = channel;
        channel.b(this);
    }

    /** Records the call; the delegate implements none of them. */
    @Override
    public void onMethodCall(gt.MethodCall call, gt.MethodResult result) {
        calls.add(call);
        result.notImplemented();
    }

    public boolean s() {
        return Log.isLoggable("j8.a_2", Log.DEBUG);
    }

    public void i(String message, Throwable error) {
        Log.d("j8.a_2", message, error);
    }
}
