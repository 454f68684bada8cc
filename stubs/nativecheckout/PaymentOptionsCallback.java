// Stand-in for Cashfree's payment-options callback.
package nativecheckout;

public interface PaymentOptionsCallback {
}
