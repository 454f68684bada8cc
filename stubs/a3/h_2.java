// Stand-in for Flutter's platform-views call handler bound to its channel owner; records the calls.
package a3;

import gt.MethodCall;
import gt.MethodResult;
import java.util.ArrayList;
import java.util.List;

public final class h_2 implements gt.MethodCallHandler {
    public final Object a;
    public final int b;
    public final List<MethodCall> calls = new ArrayList<>();

    public h_2(Object owner, int kind) {
        a = owner;
        b = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        calls.add(call);
    }
}
