// Stand-in for Cashfree's WalletPayment and its builder (method and session required).
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFWalletPayment extends CFPayment {
    public final CFWallet cfWallet;

    CFWalletPayment(CFWallet cfWallet, CFSession session) {
        this.cfWallet = cfWallet;
        setCfSession(session);
    }

    public static class CFWalletPaymentBuilder {
        private CFWallet cfWallet;

        public CFWalletPaymentBuilder setCfWallet(CFWallet cfWallet) {
            this.cfWallet = cfWallet;
            return this;
        }

        private CFSession session;

        public CFWalletPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFWalletPayment build() throws CFInvalidArgumentException {
            if (cfWallet == null) throw new CFInvalidArgumentException("cfWallet missing");
            if (session == null) throw new CFInvalidArgumentException("session missing");
            return new CFWalletPayment(cfWallet, session);
        }
    }
}
