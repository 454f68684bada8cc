// Stand-in for Cashfree's persisted transaction state.
package com.cashfree.pg.core.api.persistence;

import com.cashfree.pg.core.api.state.TxnState;

public class CFPersistence {
    private static final CFPersistence INSTANCE = new CFPersistence();
    public volatile TxnState status;

    public static CFPersistence getInstance() {
        return INSTANCE;
    }

    public void setStatus(TxnState status) {
        this.status = status;
    }
}
