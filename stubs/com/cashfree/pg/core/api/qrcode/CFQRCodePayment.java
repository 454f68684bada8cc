// Stand-in for Cashfree's QR-code payment and its builder (session required).
package com.cashfree.pg.core.api.qrcode;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFQRCodePayment extends CFPayment {
    CFQRCodePayment(CFSession session) {
        setCfSession(session);
    }

    public static class CFQRCodePaymentBuilder {
        private CFSession session;

        public CFQRCodePaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFQRCodePayment build() throws CFInvalidArgumentException {
            if (session == null) throw new CFInvalidArgumentException("session missing");
            return new CFQRCodePayment(session);
        }
    }
}
