// Stand-in for an input connection that groups edits in batches.
package support;

public interface BatchEditConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
