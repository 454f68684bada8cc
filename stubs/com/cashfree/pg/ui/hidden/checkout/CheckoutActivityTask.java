// Stand-in for Cashfree's checkout screen task: runs its action code on the screen.
package com.cashfree.pg.ui.hidden.checkout;

public class CheckoutActivityTask implements Runnable {
    private final CashfreeNativeCheckoutActivity activity;
    private final int code;

    public CheckoutActivityTask(CashfreeNativeCheckoutActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.tasks.add(code);
    }
}
