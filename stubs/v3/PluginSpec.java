// Stand-in for a plugin spec (type).
package v3;

public class PluginSpec {
}
