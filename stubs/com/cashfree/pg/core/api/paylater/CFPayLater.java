// Stand-in for Cashfree's pay-later method and its builder.
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFPayLater {
    public final String provider, phone;

    CFPayLater(String provider, String phone) {
        this.provider = provider;
        this.phone = phone;
    }

    public static class CFPayLaterBuilder {
        private String provider, phone;

        public CFPayLaterBuilder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public CFPayLaterBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CFPayLater build() throws CFInvalidArgumentException {
            if (provider == null || provider.isEmpty()) throw new CFInvalidArgumentException("provider missing");
            if (phone == null || phone.isEmpty()) throw new CFInvalidArgumentException("phone missing");
            return new CFPayLater(provider, phone);
        }
    }
}
