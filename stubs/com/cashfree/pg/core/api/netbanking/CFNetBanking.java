// Stand-in for Cashfree's net-banking method and its builder.
package com.cashfree.pg.core.api.netbanking;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFNetBanking {
    public final String bankCode;

    CFNetBanking(String bankCode) {
        this.bankCode = bankCode;
    }

    public static class CFNetBankingBuilder {
        private String bankCode;

        public CFNetBankingBuilder setBankCode(String bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public CFNetBanking build() throws CFInvalidArgumentException {
            if (bankCode == null || bankCode.isEmpty()) throw new CFInvalidArgumentException("bank code missing");
            return new CFNetBanking(bankCode);
        }
    }
}
