// Stand-in for Cashfree's payment modes.
package com.cashfree.pg.core.api.state;

public enum PaymentMode { NET_BANKING, UPI_INTENT, UPI_COLLECT, QR_CODE, WALLET, PAY_LATER }
