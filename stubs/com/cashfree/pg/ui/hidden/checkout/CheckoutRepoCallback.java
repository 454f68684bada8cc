// Stand-in for Cashfree's native checkout repository callback.
package com.cashfree.pg.ui.hidden.checkout;

public interface CheckoutRepoCallback {
}
