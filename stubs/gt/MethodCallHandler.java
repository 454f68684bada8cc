// Stand-in for Flutter's method-call handler.
package gt;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
