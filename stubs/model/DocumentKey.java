// Stand-in for Firestore's document key: a document's resource path.
package model;

public final class DocumentKey implements Comparable<DocumentKey> {
    public final ResourcePath path;

    /**
     * Firestore asserts an even segment count here; this stub accepts any path.
     */
    public DocumentKey(ResourcePath path) {
        this.path = path;
    }

    public ResourcePath collectionPath() {
        return ResourcePath.fromSegments(path.segments.subList(0, path.segments.size() - 1));
    }

    @Override
    public int compareTo(DocumentKey o) {
        return path.compareTo(o.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.equals(((DocumentKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
