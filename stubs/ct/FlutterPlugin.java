// Stand-in for Flutter's plugin interface under its plain name (same interface as c_2).
package ct;

public interface FlutterPlugin extends c_2 {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    @Override
    default void onAttachedToEngine(b_2 binding) {
        onAttachedToEngine((FlutterPluginBinding) binding);
    }

    @Override
    default void onDetachedFromEngine(b_2 binding) {
        onDetachedFromEngine((FlutterPluginBinding) binding);
    }
}
