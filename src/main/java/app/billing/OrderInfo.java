/*
 * Keeps the order id read from field b of a db.a0_2 source.
 */
package app.billing;

public final class OrderInfo {
    public final String orderId;

    public OrderInfo(db.a0_2 source) {
        this.orderId = source.b;
    }
}
