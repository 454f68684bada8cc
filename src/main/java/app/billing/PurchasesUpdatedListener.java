/*
 * Listener told of purchase changes as a billing result plus a list of purchases.
 */
package app.billing;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult result, List purchases);
}
