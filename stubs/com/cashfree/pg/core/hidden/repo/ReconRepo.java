// Stand-in for Cashfree's reconciliation request holder: records cancellation.
package com.cashfree.pg.core.hidden.repo;

public class ReconRepo {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
