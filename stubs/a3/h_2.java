// Stand-in for Flutter's platform-views call handler bound to its channel owner.
package a3;

import gt.MethodCall;
import gt.MethodResult;

public final class h_2 implements gt.MethodCallHandler {
    public final Object a;

    public h_2(Object owner, int kind) {
        a = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
    }
}
