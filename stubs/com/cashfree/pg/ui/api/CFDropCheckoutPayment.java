// Stand-in for Cashfree's drop-checkout payment.
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;

public class CFDropCheckoutPayment extends CFPayment {
    public CFDropCheckoutPayment(CFSession session) { setCfSession(session); }
}
