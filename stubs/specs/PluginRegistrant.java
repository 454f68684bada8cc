// Stand-in for the generated plugin registrant spec.
package specs;

public class PluginRegistrant extends v3.PluginSpec {
}
