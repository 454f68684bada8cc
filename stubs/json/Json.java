// Stand-in for kotlinx-serialization's Json format: holds its configuration.
package json;

public class Json {
    public final Object configuration;

    public Json(Object configuration) { this.configuration = configuration; }
}
