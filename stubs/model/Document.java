// Stand-in for Firestore's mutable document: key, version, read time and data (null when absent).
package model;

public final class Document {
    public final DocumentKey key;
    public final Version version;
    public final Object data;
    public Version readTime = Version.ZERO;

    public Document(DocumentKey key, Version version, Object data) {
        this.key = key;
        this.version = version;
        this.data = data;
    }

    /**
     * Missing and deleted documents hold null data here, whereas Firestore gives them an empty
     * object value.
     */
    public static Document missing(DocumentKey key) {
        return new Document(key, Version.ZERO, null);
    }

    public static Document deleted(DocumentKey key, Version version) {
        return new Document(key, version, null);
    }

    public Document copy() {
        Document d = new Document(key, version, data);
        d.readTime = readTime;
        return d;
    }
}
