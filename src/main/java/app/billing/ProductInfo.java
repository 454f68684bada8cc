/*
 * Holds a product id and type read from fields a and b of a cc.k_2 source.
 */
package app.billing;

public final class ProductInfo {
    public final String productType;
    public final String productId;

    public ProductInfo(cc.k_2 source) {
        this.productId = source.a;
        this.productType = source.b;
    }
}
