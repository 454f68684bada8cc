// Stand-in for Firestore's snapshot version.
package model;

public final class Version implements Comparable<Version> {
    public static final Version ZERO = new Version(0);
    /**
     * A single microsecond count here, whereas Firestore's SnapshotVersion wraps a Timestamp.
     */
    public final long micros;

    public Version(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(Version o) {
        return Long.compare(micros, o.micros);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && micros == ((Version) o).micros;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(micros);
    }
}
