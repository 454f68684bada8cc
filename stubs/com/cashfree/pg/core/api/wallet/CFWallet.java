// Stand-in for Cashfree's wallet method and its builder.
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFWallet {
    public final String provider, phone;

    CFWallet(String provider, String phone) {
        this.provider = provider;
        this.phone = phone;
    }

    public static class CFWalletBuilder {
        private String provider, phone;

        public CFWalletBuilder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public CFWalletBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CFWallet build() throws CFInvalidArgumentException {
            if (provider == null || provider.isEmpty()) throw new CFInvalidArgumentException("provider missing");
            if (phone == null || phone.isEmpty()) throw new CFInvalidArgumentException("phone missing");
            return new CFWallet(provider, phone);
        }
    }
}
