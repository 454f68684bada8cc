// Stand-in for Cashfree's UPIPayment and its builder (method and session required).
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFUPIPayment extends CFPayment {
    public final CFUPI cfUPI;

    CFUPIPayment(CFUPI cfUPI, CFSession session) {
        this.cfUPI = cfUPI;
        setCfSession(session);
    }

    public static class CFUPIPaymentBuilder {
        private CFUPI cfUPI;

        public CFUPIPaymentBuilder setCfUPI(CFUPI cfUPI) {
            this.cfUPI = cfUPI;
            return this;
        }

        private CFSession session;

        public CFUPIPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFUPIPayment build() throws CFInvalidArgumentException {
            if (cfUPI == null) throw new CFInvalidArgumentException("cfUPI missing");
            if (session == null) throw new CFInvalidArgumentException("session missing");
            return new CFUPIPayment(cfUPI, session);
        }
    }
}
