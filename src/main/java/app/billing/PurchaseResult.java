/*
 * Pairs the product-details and purchase lists as given, with no copying or null checks;
 * ResultCallback receives it.
 */
package app.billing;

import java.util.List;

public final class PurchaseResult {
    public final List productDetails;
    public final List purchases;

    public PurchaseResult(List productDetails, List purchases) {
        this.productDetails = productDetails;
        this.purchases = purchases;
    }
}
