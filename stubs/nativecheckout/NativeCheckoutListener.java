// Stand-in for Cashfree's native checkout listener (marker).
package nativecheckout;

public interface NativeCheckoutListener {
}
