// Stand-in for Cashfree's config request holder: records cancellation.
package com.cashfree.pg.core.hidden.repo;

public class ConfigRepo {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
