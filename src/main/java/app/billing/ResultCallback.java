/*
 * Callback that receives a billing result together with a PurchaseResult of product details and
 * purchases.
 */
package app.billing;

public interface ResultCallback {
    void onResult(BillingResult result, PurchaseResult purchaseResult);
}
