// Stand-in for Cashfree's NetBankingPayment and its builder (method and session required).
package com.cashfree.pg.core.api.netbanking;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFNetBankingPayment extends CFPayment {
    public final CFNetBanking cfNetBanking;

    CFNetBankingPayment(CFNetBanking cfNetBanking, CFSession session) {
        this.cfNetBanking = cfNetBanking;
        setCfSession(session);
    }

    public static class CFNetBankingPaymentBuilder {
        private CFNetBanking cfNetBanking;

        public CFNetBankingPaymentBuilder setCfNetBanking(CFNetBanking cfNetBanking) {
            this.cfNetBanking = cfNetBanking;
            return this;
        }

        private CFSession session;

        public CFNetBankingPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFNetBankingPayment build() throws CFInvalidArgumentException {
            if (cfNetBanking == null) throw new CFInvalidArgumentException("cfNetBanking missing");
            if (session == null) throw new CFInvalidArgumentException("session missing");
            return new CFNetBankingPayment(cfNetBanking, session);
        }
    }
}
