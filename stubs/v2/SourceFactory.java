// Stand-in for a media data-source factory.
package v2;

public interface SourceFactory {
    StreamSource create();
}
