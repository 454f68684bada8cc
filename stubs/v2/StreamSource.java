// Stand-in for a media data source (type).
package v2;

public interface StreamSource {
}
