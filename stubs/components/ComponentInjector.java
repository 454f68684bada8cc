// Stand-in for Flutter's injector singleton.
package components;

/**
 * Unlike FlutterInjector, holds no services.
 */
public final class ComponentInjector {
    private static ComponentInjector instance;

    public static synchronized ComponentInjector instance() {
        if (instance == null) instance = new ComponentInjector();
        return instance;
    }
}
