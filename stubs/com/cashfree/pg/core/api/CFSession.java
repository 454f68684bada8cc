// Stand-in for Cashfree's payment session: session id, order id and environment.
package com.cashfree.pg.core.api;

public class CFSession {
    public enum Environment { SANDBOX, PRODUCTION }

    private final String paymentSessionID;
    private final String orderId;
    private final Environment environment;

    public CFSession(String paymentSessionID, String orderId, Environment environment) {
        this.paymentSessionID = paymentSessionID;
        this.orderId = orderId;
        this.environment = environment;
    }

    public String getOrderId() { return orderId; }

    public Environment getCFEnvironment() { return environment; }
}
