// Stand-in for Cashfree's holder of the current drop-checkout payment.
package payment;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public class CheckoutPaymentHolder {
    public static CheckoutPaymentHolder instance = new CheckoutPaymentHolder();
    public CFDropCheckoutPayment payment;

    public CFDropCheckoutPayment getPayment() {
        return payment;
    }
}
