// Stand-in for Cashfree's order details model.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class OrderDetails {
}
