// Stand-in for Cashfree's UPI method and its builder.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFUPI {
    public enum Mode { COLLECT, INTENT }

    public final Mode mode;
    public final String upiId;

    CFUPI(Mode mode, String upiId) {
        this.mode = mode;
        this.upiId = upiId;
    }

    public static class CFUPIBuilder {
        private Mode mode;
        private String upiId;

        public CFUPIBuilder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public CFUPIBuilder setUPIID(String upiId) {
            this.upiId = upiId;
            return this;
        }

        public CFUPI build() throws CFInvalidArgumentException {
            if (mode == null) throw new CFInvalidArgumentException("mode missing");
            if (mode == Mode.COLLECT && (upiId == null || upiId.isEmpty())) throw new CFInvalidArgumentException("VPA missing");
            return new CFUPI(mode, upiId);
        }
    }
}
