// Stand-in for Firestore's index offset: read time, then document key.
package model;

public final class IndexOffset implements Comparable<IndexOffset> {
    public final Version readTime;
    public final DocumentKey key;

    public IndexOffset(Version readTime, DocumentKey key) {
        this.readTime = readTime;
        this.key = key;
    }

    public static IndexOffset fromDocument(Document d) {
        return new IndexOffset(d.readTime, d.key);
    }

    /**
     * Firestore then compares largest batch id; this stub stops at key.
     */
    @Override
    public int compareTo(IndexOffset o) {
        int c = readTime.compareTo(o.readTime);
        if (c != 0 || key == o.key) return c;
        return key == null ? -1 : o.key == null ? 1 : key.compareTo(o.key);
    }
}
