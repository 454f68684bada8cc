// Stand-in for an outside marker interface for result handlers.
package handlers;

public interface ResultHandler {
}
