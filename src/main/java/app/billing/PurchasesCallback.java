/*
 * Callback that receives a billing result together with the loaded purchases list.
 */
package app.billing;

import java.util.List;

public interface PurchasesCallback {
    void onPurchasesLoaded(BillingResult result, List purchases);
}
