// Stand-in for Cashfree's base payment: carries the session it belongs to.
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;

public abstract class CFPayment {
    private CFSession cfSession;

    public CFSession getCfSession() { return cfSession; }

    public void setCfSession(CFSession cfSession) { this.cfSession = cfSession; }
}
