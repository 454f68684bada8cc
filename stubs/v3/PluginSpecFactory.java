// Stand-in for a plugin-spec provider.
package v3;

public interface PluginSpecFactory {
    PluginSpec[] createSpecs();
}
