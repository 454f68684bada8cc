// Stand-in for Cashfree's enabled payment modes model.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class PaymentModes {
}
