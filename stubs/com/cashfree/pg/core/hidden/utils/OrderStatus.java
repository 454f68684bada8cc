// Stand-in for Cashfree's order states.
package com.cashfree.pg.core.hidden.utils;

public enum OrderStatus { ACTIVE, PAID, EXPIRED }
