// Stand-in for a database write waiting for the server.
package repo;

public class PendingWrite {
    public final long writeId;
    public final String path;

    public PendingWrite(long writeId, String path) {
        this.writeId = writeId;
        this.path = path;
    }
}
