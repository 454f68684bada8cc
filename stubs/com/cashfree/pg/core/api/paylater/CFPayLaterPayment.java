// Stand-in for Cashfree's PayLaterPayment and its builder (method and session required).
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFPayLaterPayment extends CFPayment {
    public final CFPayLater cfPayLater;

    CFPayLaterPayment(CFPayLater cfPayLater, CFSession session) {
        this.cfPayLater = cfPayLater;
        setCfSession(session);
    }

    public static class CFPayLaterPaymentBuilder {
        private CFPayLater cfPayLater;

        public CFPayLaterPaymentBuilder setCfPayLater(CFPayLater cfPayLater) {
            this.cfPayLater = cfPayLater;
            return this;
        }

        private CFSession session;

        public CFPayLaterPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFPayLaterPayment build() throws CFInvalidArgumentException {
            if (cfPayLater == null) throw new CFInvalidArgumentException("cfPayLater missing");
            if (session == null) throw new CFInvalidArgumentException("session missing");
            return new CFPayLaterPayment(cfPayLater, session);
        }
    }
}
